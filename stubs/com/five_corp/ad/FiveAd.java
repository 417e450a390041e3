// Stand-in for the FiveAd SDK: only what this library calls.
package com.five_corp.ad;

public class FiveAd {
    private static FiveAd singleton;

    public static FiveAd getSingleton() {
        return singleton;
    }

    public static void setSingleton(FiveAd fiveAd) {
        singleton = fiveAd;
    }
}

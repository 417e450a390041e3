// Stand-in for the Ogury SDK: only what this library calls.
package com.ogury.sdk;

public class Ogury {
    private static String sdkVersion;

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void setSdkVersion(String version) {
        sdkVersion = version;
    }
}

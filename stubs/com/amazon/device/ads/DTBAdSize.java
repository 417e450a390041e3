// Stand-in for the Amazon Publisher Services SDK: only what this library calls.
package com.amazon.device.ads;

public class DTBAdSize {
    private final boolean interstitial;

    public DTBAdSize(boolean interstitial) {
        this.interstitial = interstitial;
    }

    public boolean isInterstitialAd() {
        return interstitial;
    }
}

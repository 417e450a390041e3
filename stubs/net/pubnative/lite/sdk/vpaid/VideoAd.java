// Stand-in for the Verve HyBid (PubNative) SDK: only what this library calls.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    private final boolean rewarded;

    public VideoAd(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}

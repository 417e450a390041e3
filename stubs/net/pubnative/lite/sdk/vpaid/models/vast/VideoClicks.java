// Stand-in for the Verve HyBid (PubNative) SDK: only what this library calls.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {
    private final String clickThrough;

    public VideoClicks(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}

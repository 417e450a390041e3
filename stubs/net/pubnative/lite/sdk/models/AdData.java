// Stand-in for the Verve HyBid (PubNative) SDK: only what this library calls.
package net.pubnative.lite.sdk.models;

public class AdData {
    private final String js;

    public AdData(String js) {
        this.js = js;
    }

    public String getJS() {
        return js;
    }
}

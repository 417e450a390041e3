// Stand-in for the Fyber FairBid SDK: only what this library calls.
package com.fyber.fairbid.ads;

public class ImpressionData {
    private final String renderingSdk;

    public ImpressionData(String renderingSdk) {
        this.renderingSdk = renderingSdk;
    }

    public String getRenderingSdk() {
        return renderingSdk;
    }
}

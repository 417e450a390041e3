// Stand-in for the Smaato SDK: only what this library calls.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    private final String adSpaceId;

    public AdPresenter(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }
}

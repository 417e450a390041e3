// Stand-in for the Mintegral SDK: only what this library calls.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private final Object adType;
    private final String imageUrl;

    public CampaignEx(Object adType, String imageUrl) {
        this.adType = adType;
        this.imageUrl = imageUrl;
    }

    public Object getAdType() {
        return adType;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

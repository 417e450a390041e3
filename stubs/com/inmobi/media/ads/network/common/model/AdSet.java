// Stand-in for the InMobi SDK: only what this library calls.
package com.inmobi.media.ads.network.common.model;

import java.util.List;

public class AdSet {
    private final List ads;

    public AdSet(List ads) {
        this.ads = ads;
    }

    public List getAds() {
        return ads;
    }
}

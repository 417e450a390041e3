// Stand-in for the Google Mobile Ads SDK: only what this library calls.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdView {
    private final Object advertiserView;
    private final Object priceView;

    public UnifiedNativeAdView(Object advertiserView, Object priceView) {
        this.advertiserView = advertiserView;
        this.priceView = priceView;
    }

    public Object getAdvertiserView() {
        return advertiserView;
    }

    public Object getPriceView() {
        return priceView;
    }
}

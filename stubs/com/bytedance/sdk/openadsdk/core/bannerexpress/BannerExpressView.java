// Stand-in for the Pangle SDK: only what this library calls.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;

public interface BannerExpressView {
    void setExpressInteractionListener(PAGBannerAdWrapperListener listener);
}

/*
 * Function that installs its second argument, a PAGBannerAdWrapperListener, as the express
 * interaction listener of the BannerExpressView given first. It returns null because only the side
 * effect matters.
 */
package ad.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.ArrayList;

public final class BannerListenerSetter implements Function {
    public final PangleAdapter adapter;

    public BannerListenerSetter(PangleAdapter pangleAdapter) {
        this.adapter = pangleAdapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        this.adapter.getClass();
        ((BannerExpressView) list.get(0)).setExpressInteractionListener((PAGBannerAdWrapperListener) list.get(1));
        return null;
    }
}

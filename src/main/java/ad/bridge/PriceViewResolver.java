/*
 * Returns the price view of the UnifiedNativeAdView fetched as argument 0 through
 * PairHelperBase.getArg. That call is given the expected class.
 */
package ad.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class PriceViewResolver implements Function {

    public final PriceOwner owner;

    public PriceViewResolver(PriceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((UnifiedNativeAdView) PairHelperBase.getArg(args, 0, UnifiedNativeAdView.class)).getPriceView();
    }
}

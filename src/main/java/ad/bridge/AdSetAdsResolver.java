/*
 * Returns the ads of the AdSet passed as the first argument. Neither the owner nor the call
 * context is used.
 */
package ad.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class AdSetAdsResolver implements Function {

    public final AdSetOwner owner;

    public AdSetAdsResolver(AdSetOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((AdSet) args.get(0)).getAds();
    }
}

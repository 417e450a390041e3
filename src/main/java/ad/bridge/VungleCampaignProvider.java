/*
 * Function that casts its first argument to AdPayload.AdUnit and returns that unit's campaign. The
 * source.getClass() call throws NullPointerException if source is null.
 */
package ad.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class VungleCampaignProvider implements Function {
    public final VungleSource source;

    public VungleCampaignProvider(VungleSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdPayload.AdUnit unit = (AdPayload.AdUnit) args.get(0);
        source.getClass();

        return unit.getCampaign();
    }
}

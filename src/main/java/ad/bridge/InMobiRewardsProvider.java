/*
 * Function that casts its first argument to the InMobi Ad model and returns that ad's rewards. The
 * source.getClass() call that follows throws NullPointerException if source is null.
 */
package ad.bridge;

import java.util.ArrayList;

public final class InMobiRewardsProvider implements Function {
    public final InMobiSource source;

    public InMobiRewardsProvider(InMobiSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        com.inmobi.media.ads.network.common.model.Ad ad = (com.inmobi.media.ads.network.common.model.Ad) args.get(0);
        source.getClass();

        return ad.getRewards();
    }
}

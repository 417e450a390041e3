/*
 * Function that ignores its arguments and returns the FiveAd singleton. Before that,
 * source.getClass() throws NullPointerException if source is null.
 */
package ad.bridge;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

public final class FiveAdSingletonProvider implements Function {
    public final FiveAdSource source;

    public FiveAdSingletonProvider(FiveAdSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        source.getClass();

        return FiveAd.getSingleton();
    }
}

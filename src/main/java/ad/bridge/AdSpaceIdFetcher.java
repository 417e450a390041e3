/*
 * Function that returns the ad space id of the AdPresenter given as its first argument; the call
 * context is not used.
 */
package ad.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdSpaceIdFetcher implements Function {
    public final ApiResponseSource adapter;

    public AdSpaceIdFetcher(ApiResponseSource source) {
        this.adapter = source;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        this.adapter.getClass();
        return ((AdPresenter) list.get(0)).getAdSpaceId();
    }
}

/*
 * Function that returns the bid id of the DTBAdResponse passed as its first argument; the call
 * context is not used.
 */
package ad.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class BidIdFetcher implements Function {
    public final AmazonAdapter adapter;

    public BidIdFetcher(AmazonAdapter amazonAdapter) {
        this.adapter = amazonAdapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        this.adapter.getClass();
        return ((DTBAdResponse) list.get(0)).getBidId();
    }
}

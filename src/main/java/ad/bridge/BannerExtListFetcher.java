/*
 * Function that returns the ext proto list of the adcom Banner given as its first argument; the
 * call context is not read.
 */
package ad.bridge;

import java.util.ArrayList;

public final class BannerExtListFetcher implements Function {
    public final AdcomAdapter adapter;

    public BannerExtListFetcher(AdcomAdapter adcomAdapter) {
        this.adapter = adcomAdapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        this.adapter.getClass();
        return ((com.explorestack.protobuf.adcom.Ad.Display.Banner) list.get(0)).getExtProtoList();
    }
}

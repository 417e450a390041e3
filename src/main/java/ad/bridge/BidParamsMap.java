/*
 * A HashMap that starts as a copy of the given map. Each put is first reported to
 * AmazonAdapter.reportCall with the key, the DTBFetchManager value and the stored CallContext, and
 * only then stored.
 */
package ad.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class BidParamsMap extends HashMap implements Supplier {
    public final AmazonAdapter adapter;
    public final CallContext listener;

    public BidParamsMap(AmazonAdapter amazonAdapter, HashMap map, CallContext context) {
        super(map);
        this.adapter = amazonAdapter;
        this.listener = context;
    }

    @Override
    public final Object get() {
        // Returns the live map itself, so callers see any later puts.
        return this;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Keys must be Strings and values DTBFetchManager or null. Otherwise a cast throws
        // ClassCastException before anything is reported or stored.
        String key = (String) obj;
        DTBFetchManager manager = (DTBFetchManager) obj2;
        Object[] args = new Object[]{key, manager};
        this.adapter.reportCall(this, this.listener, StringFog.decrypt("", ""), args);
        return (DTBFetchManager) super.put(key, manager);
    }
}

/*
 * Returns the request currently being processed by the InneractiveAdSpot passed as the first
 * argument. The owner and the call context are unused.
 */
package ad.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class CurrentRequestResolver implements Function {

    public final SpotOwner owner;

    public CurrentRequestResolver(SpotOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((InneractiveAdSpot) args.get(0)).getCurrentProcessedRequest();
    }
}

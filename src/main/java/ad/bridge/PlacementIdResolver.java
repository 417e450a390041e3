/*
 * Returns the placement id of the DiagnosticEvent passed as the first argument. The owner and the
 * call context are not consulted.
 */
package ad.bridge;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class PlacementIdResolver implements Function {

    public final PlacementOwner owner;

    public PlacementIdResolver(PlacementOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getPlacementId();
    }
}

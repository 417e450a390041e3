/*
 * Returns the app id of the AppNode passed as the first argument. Neither the owner nor the call
 * context is read.
 */
package ad.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppIdResolver implements Function {

    public final AppInfoOwner owner;

    public AppIdResolver(AppInfoOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((AppNode) args.get(0)).getAppId();
    }
}

/*
 * Sets the FiveAdLoadListener in the second argument on the FiveAdInterface in the first argument,
 * and returns null.
 */
package ad.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

public final class LoadListenerBinder implements Function {

    public final ListenerOwner owner;

    public LoadListenerBinder(ListenerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        ((FiveAdInterface) args.get(0)).setLoadListener((FiveAdLoadListener) args.get(1));
        return null;
    }
}

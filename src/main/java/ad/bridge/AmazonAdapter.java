package ad.bridge;

import java.util.ArrayList;
import java.util.Arrays;

public final class AmazonAdapter {
    /** Hands a call made on an Amazon object to the script function of that name: the target, then the arguments. */
    public final void reportCall(Object target, CallContext callContext, String name, Object[] args) {
        ArrayList<Object> list = new ArrayList<>(Arrays.asList(args));
        list.add(0, target);
        callContext.context.call(name, list, callContext.invocation);
    }
}

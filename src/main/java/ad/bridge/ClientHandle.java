package ad.bridge;

import java.util.ArrayList;

/**
 * An object that answers script method calls itself.
 */
public interface ClientHandle {
    Object invoke(RequestContext context, String name, ArrayList args, CallContext callContext, Invocation invocation);
}

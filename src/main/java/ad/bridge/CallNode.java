package ad.bridge;

import java.util.ArrayList;

/** Calls the script function or native Function registered under the name. */
public final class CallNode extends Node {
    public final String name;
    public final ArrayList arguments;

    public CallNode(String name, ArrayList arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(context.call(name, values(arguments, invocation, context), invocation));
    }
}

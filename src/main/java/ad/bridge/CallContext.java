package ad.bridge;

/**
 * What a native call gets: the context and the invocation that made it.
 */
public final class CallContext {
    public final RequestContext context;
    public final Invocation invocation;

    public CallContext(RequestContext context, Invocation invocation) {
        this.context = context;
        this.invocation = invocation;
    }
}

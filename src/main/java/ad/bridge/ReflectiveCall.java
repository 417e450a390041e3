/*
 * Ties a script's context and invocation to a method name, so that run can call that method on the
 * receiver and log any failure instead of throwing it.
 */
package ad.bridge;

/** Calls a named public method, without arguments, on the receiver that the invocation holds. */
public final class ReflectiveCall {
    public final RequestContext context;
    public final Invocation invocation;
    public final String logTag;
    public final String name;

    public ReflectiveCall(RequestContext context, Invocation invocation, String logTag, String name) {
        this.context = context;
        this.invocation = invocation;
        this.logTag = logTag;
        this.name = name;
    }

    public void run(String tag) {
        try {
            // The receiver is whatever the invocation resolves for
            // ExpressionParser.receiverKeyword.
            Object target = invocation.lookup(ExpressionParser.receiverKeyword, context);
            // getMethod also finds inherited public methods; the value the method returns is
            // discarded.
            target.getClass().getMethod(name).invoke(target);
        } catch (Exception e) {
            // Any failure, whether a null receiver, a missing method or an exception thrown inside
            // the call, is logged through ErrorLogger with logTag followed by the name, and is not
            // rethrown.
            ErrorLogger.log(tag, logTag + name, e, false);
        }
    }
}

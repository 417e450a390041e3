package ad.bridge;

/** A field or method that a script names could not be reached; reported with the script frames where it failed. */
public final class ResolveException extends RuntimeException {
    public ResolveException(RequestContext context, Invocation invocation, Object message, ReflectiveOperationException cause) {
        super(String.valueOf(message), cause);
        new InvocationError(context, invocation, getMessage(), cause).send(context.getAppId());
    }
}

package ad.bridge;

/** The parsed body of a script function. */
public final class AdapterInfo {
    public final BlockStatement body;
    public final int lines;

    public AdapterInfo(BlockStatement body, int lines) {
        this.body = body;
        this.lines = lines;
    }

    /** Runs the body in the invocation; its first statement is on line 2, after the function's own. */
    public ClassResult evaluate(Invocation invocation, RequestContext context) {
        invocation.context = context;
        Object result = body.run(invocation, context, 1);
        return result instanceof ClassResult ? (ClassResult) result : null;
    }

    public int lineCount() {
        return lines;
    }
}

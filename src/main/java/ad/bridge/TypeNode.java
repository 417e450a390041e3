package ad.bridge;

/** A statement of a script. */
public abstract class TypeNode {
    /**
     * Runs the statement, which starts at the given line: null when it completes, else the Break- or
     * ContinueStatement that stops it, or the ClassResult of a return.
     */
    public abstract Object run(Invocation invocation, RequestContext context, int line);

    /** The lines it takes after its first one. */
    public int lines() {
        return 0;
    }
}

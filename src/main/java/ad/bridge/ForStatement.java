/*
 * Runs a C-style for loop: the initializer once, then the body while the condition gives Boolean
 * true, then the update after each pass; a loop that ends normally gives null.
 */
package ad.bridge;

public final class ForStatement extends TypeNode {
    public final Node initializer;
    public final Node condition;
    public final Node update;
    public final TypeNode body;

    public ForStatement(Node initializer, Node condition, Node update, TypeNode body) {
        this.initializer = initializer;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public Object run(Invocation invocation, RequestContext context, int line) {
        // The initializer and update may be null, but the condition must not be, since it is
        // evaluated with no check.
        if (initializer != null) {
            initializer.eval(invocation, context);
        }
        // Only Boolean.TRUE continues the loop, so a null or non-Boolean condition value ends it.
        while (Node.isTrue(condition.eval(invocation, context))) {
            Object result = body.run(invocation, context, line);
            // A BreakStatement result leaves the loop and gives null, while a ClassResult goes up
            // to the caller at once and skips the update.
            if (result instanceof BreakStatement) {
                break;
            }
            if (result instanceof ClassResult) {
                return result;
            }
            if (update != null) {
                update.eval(invocation, context);
            }
        }
        return null;
    }

    /**
     * The line count is the body's alone.
     */
    @Override
    public int lines() {
        return body.lines();
    }
}

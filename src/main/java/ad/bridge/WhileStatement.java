/*
 * Runs a script while-loop, testing the condition before every pass and giving the body's line
 * count as its own.
 */
package ad.bridge;

public final class WhileStatement extends TypeNode {
    public final Node condition;
    public final TypeNode body;

    public WhileStatement(Node condition, TypeNode body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public Object run(Invocation invocation, RequestContext context, int line) {
        while (Node.isTrue(condition.eval(invocation, context))) {
            Object result = body.run(invocation, context, line);
            // A break result ends just this loop and yields null; a ClassResult leaves the loop
            // and is passed up unchanged; any other result loops again.
            if (result instanceof BreakStatement) {
                break;
            }
            if (result instanceof ClassResult) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int lines() {
        return body.lines();
    }
}

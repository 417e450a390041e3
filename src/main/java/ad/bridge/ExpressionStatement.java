/*
 * Runs one expression as a statement for its side effects, discarding the value it produces.
 */
package ad.bridge;

public final class ExpressionStatement extends TypeNode {
    public final Node expression;

    public ExpressionStatement(Node expression) {
        this.expression = expression;
    }

    @Override
    public Object run(Invocation invocation, RequestContext context, int line) {
        // A null expression is an empty statement, so nothing runs.
        if (expression != null) {
            expression.eval(invocation, context);
        }
        return null;
    }
}

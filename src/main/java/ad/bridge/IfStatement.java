/*
 * Runs the body when the condition gives Boolean true, else the alternative if there is one;
 * lines() counts both branches.
 */
package ad.bridge;

public final class IfStatement extends TypeNode {
    public final Node condition;
    public final TypeNode body;
    public final TypeNode alternative;
    public final byte depth;

    public IfStatement(Node condition, TypeNode body, TypeNode alternative, byte depth) {
        this.condition = condition;
        this.body = body;
        this.alternative = alternative;
        this.depth = depth;
    }

    @Override
    public Object run(Invocation invocation, RequestContext context, int line) {
        if (Node.isTrue(condition.eval(invocation, context))) {
            return body.run(invocation, context, line);
        }
        return alternative != null ? alternative.run(invocation, context, line + body.lines()) : null;
    }

    @Override
    public int lines() {
        return body.lines() + (alternative != null ? alternative.lines() : 0);
    }
}

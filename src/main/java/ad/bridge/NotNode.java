/*
 * Logical not: true for anything that is not Boolean.TRUE, so not null yields true.
 */
package ad.bridge;

public final class NotNode extends Node {
    public final Node operand;

    public NotNode(Node operand) {
        this.operand = operand;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(!isTrue(operand.eval(invocation, context)));
    }
}

/*
 * Script node that evaluates the logical or of two nodes into a boolean ClassResult.
 */
package ad.bridge;

public final class OrNode extends Node {
    public final Node left;
    public final Node right;

    public OrNode(Node left, Node right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        // Because of ||, the right node is evaluated only when isTrue rejects the left value.
        return new ClassResult(isTrue(left.eval(invocation, context)) || isTrue(right.eval(invocation, context)));
    }
}

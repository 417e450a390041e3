/*
 * Logical and of two nodes: because Java's && short-circuits, the right node is evaluated only
 * when the left one counts as true.
 */
package ad.bridge;

public final class AndNode extends Node {
    public final Node left;
    public final Node right;

    public AndNode(Node left, Node right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(isTrue(left.eval(invocation, context)) && isTrue(right.eval(invocation, context)));
    }
}

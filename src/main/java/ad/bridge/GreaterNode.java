/*
 * Evaluates left, then right, and yields the Boolean a > b from Node.compare; an operand that is
 * not a Number fails the cast.
 */
package ad.bridge;

public final class GreaterNode extends Node {
    public final Node left;
    public final Node right;

    public GreaterNode(Node left, Node right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        Object a = left.eval(invocation, context), b = right.eval(invocation, context);
        return new ClassResult(compare(a, b) > 0);
    }
}

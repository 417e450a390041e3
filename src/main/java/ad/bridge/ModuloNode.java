/*
 * Takes the remainder of left by right in the wider numeric type, so 7 % 2.0 gives 1.0; an int or
 * long zero divisor throws.
 */
package ad.bridge;

public final class ModuloNode extends Node {
    public final Node left;
    public final Node right;

    public ModuloNode(Node left, Node right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(arithmetic('%', left.eval(invocation, context), right.eval(invocation, context)));
    }
}

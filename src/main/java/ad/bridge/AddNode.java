package ad.bridge;

/** Adds two numbers, or joins the text when either side is a String. */
public final class AddNode extends Node {
    public final Node left;
    public final Node right;

    public AddNode(Node left, Node right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        Object a = left.eval(invocation, context), b = right.eval(invocation, context);
        return new ClassResult(a instanceof String || b instanceof String ? String.valueOf(a) + b : arithmetic('+', a, b));
    }
}

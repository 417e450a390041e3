/*
 * Script conditional node that picks one of two branch nodes by applying isTrue to the condition's
 * value.
 */
package ad.bridge;

public final class TernaryNode extends Node {
    public final Node condition;
    public final Node whenTrue;
    public final Node whenFalse;

    public TernaryNode(Node condition, Node whenTrue, Node whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        // Only the chosen branch is resolved, so the other branch has no side effects; its
        // ClassResult is returned as it is.
        return (isTrue(condition.eval(invocation, context)) ? whenTrue : whenFalse).resolve(invocation, context);
    }
}

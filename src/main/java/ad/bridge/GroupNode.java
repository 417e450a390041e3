/*
 * Passes resolution straight to its inner node and returns that node's ClassResult unchanged.
 */
package ad.bridge;

public final class GroupNode extends Node {
    public final Node inner;

    public GroupNode(Node inner) {
        this.inner = inner;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return inner.resolve(invocation, context);
    }
}

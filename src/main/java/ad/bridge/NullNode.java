/*
 * A script node whose value is null: resolve ignores its inputs, so the node has no state and one
 * instance can be shared.
 */
package ad.bridge;

public final class NullNode extends Node {
    public static final Node instance = new NullNode();

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(null);
    }
}

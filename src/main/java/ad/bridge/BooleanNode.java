/*
 * A constant node: resolving gives its stored Boolean unchanged, even when that Boolean is null.
 */
package ad.bridge;

public final class BooleanNode extends Node {
    public final Boolean value;

    public BooleanNode(Boolean value) {
        this.value = value;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(value);
    }
}

/*
 * A constant Long literal: each resolve yields the same stored value, whatever the scope or
 * context.
 */
package ad.bridge;

public final class LongNode extends Node {
    public final Long value;

    public LongNode(Long value) {
        this.value = value;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(value);
    }
}

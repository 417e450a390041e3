/*
 * A constant Integer literal: each resolve yields the same stored value, whatever the scope or
 * context.
 */
package ad.bridge;

public final class IntegerNode extends Node {
    public final Integer value;

    public IntegerNode(Integer value) {
        this.value = value;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(value);
    }
}

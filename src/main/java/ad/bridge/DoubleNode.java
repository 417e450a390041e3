/*
 * A constant node: resolving gives the same stored Double, whatever the invocation or context.
 */
package ad.bridge;

public final class DoubleNode extends Node {
    public final Double value;

    public DoubleNode(Double value) {
        this.value = value;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(value);
    }
}

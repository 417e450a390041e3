/*
 * Evaluates the target, then the index, then the value, stores the value in the target, and yields
 * the stored value.
 */
package ad.bridge;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/** Writes an element of a list, an array or a map. */
public final class IndexAssignNode extends Node {
    public final Node target;
    public final Node index;
    public final Node value;

    public IndexAssignNode(Node target, Node index, Node value) {
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        Object target = this.target.eval(invocation, context), key = index.eval(invocation, context);
        Object result = value.eval(invocation, context);
        // A map takes any key, but a list or array needs a Number index, which intValue truncates,
        // so an index of 2.7 writes slot 2.
        if (target instanceof Map) {
            ((Map) target).put(key, result);
        } else if (target instanceof List) {
            ((List) target).set(((Number) key).intValue(), result);
        } else {
            // Any other target is treated as an array, so a target that is not an array makes
            // Array.set throw.
            Array.set(target, ((Number) key).intValue(), result);
        }
        return new ClassResult(result);
    }
}

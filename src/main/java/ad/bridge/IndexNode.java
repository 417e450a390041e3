/*
 * Evaluates the target, then the index, and yields the element; a key missing from a map gives
 * null.
 */
package ad.bridge;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/** Reads an element of a list, an array or a map. */
public final class IndexNode extends Node {
    public final Node target;
    public final Node index;

    public IndexNode(Node target, Node index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        Object target = this.target.eval(invocation, context), key = index.eval(invocation, context);
        if (target instanceof Map) {
            return new ClassResult(((Map) target).get(key));
        }
        // A list or array needs a Number index, which is truncated, so 1.9 reads element 1; an
        // index out of range throws.
        int i = ((Number) key).intValue();
        return new ClassResult(target instanceof List ? ((List) target).get(i) : Array.get(target, i));
    }
}

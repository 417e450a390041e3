/*
 * Builds a fresh HashMap on each resolve by evaluating every entry's value node; the keys are
 * copied as stored and not evaluated.
 */
package ad.bridge;

import java.util.HashMap;

public final class MapNode extends Node {
    public final HashMap entries;

    public MapNode(HashMap entries) {
        this.entries = entries;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        HashMap map = new HashMap();
        // Iteration follows HashMap order, so value expressions with side effects run in no fixed
        // order.
        for (Object key : entries.keySet()) {
            map.put(key, ((Node) entries.get(key)).eval(invocation, context));
        }
        return new ClassResult(map);
    }
}

/*
 * Evaluates every item node through values and gives the resulting values together as one
 * ClassResult.
 */
package ad.bridge;

import java.util.ArrayList;

public final class ArrayNode extends Node {
    public final ArrayList items;

    public ArrayNode(ArrayList items) {
        this.items = items;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(values(items, invocation, context));
    }
}

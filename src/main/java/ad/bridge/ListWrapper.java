/*
 * Holds one List reference and adds no behavior of its own.
 */
package ad.bridge;

import java.util.List;

public final class ListWrapper {
    public final List list;

    public ListWrapper(List list) {
        this.list = list;
    }
}

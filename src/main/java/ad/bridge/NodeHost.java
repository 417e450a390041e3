package ad.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds the arguments of a script function that a view event runs. */
public final class NodeHost {
    /** The event's own values first, then the arguments given with the listener. */
    public static ArrayList resolveArguments(NodeHost host, List args, Object[] extra) {
        ArrayList actual = new ArrayList(Arrays.asList(extra));
        if (args != null) {
            actual.addAll(args);
        }
        return actual;
    }
}

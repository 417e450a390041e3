package ad.bridge;

import java.util.ArrayList;

public class PairHelperBase {
    /** The argument at the index, when it is of the class. */
    public static Object getArg(ArrayList args, int index, Class type) {
        Object arg = args.get(index);
        if (!type.isInstance(arg)) {
            throw new IllegalArgumentException(index + ": " + (arg != null ? arg.getClass().getName() : null));
        }
        return arg;
    }
}

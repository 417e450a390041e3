package ad.bridge;

import java.util.ArrayList;

/**
 * A native function that scripts call by name.
 */
public interface Function {
    Object invoke(ArrayList args, CallContext context);
}

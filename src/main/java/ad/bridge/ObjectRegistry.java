package ad.bridge;

import java.util.HashMap;
import java.util.Map;

/** The registry entries, by the object each is tracked for. */
public final class ObjectRegistry {
    public final Map<Object, RegistryEntry> entries = new HashMap<>();
}

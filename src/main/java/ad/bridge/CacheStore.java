package ad.bridge;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
    public final Backend backend = new Backend();

    public static final class Backend {
        final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

        /** The int stored under the name; throws when there is none. */
        public final int lookup(String name) {
            return Integer.parseInt(values.get(name));
        }
    }
}

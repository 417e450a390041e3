/*
 * Puts the key and value into its own store's ConcurrentHashMap, which throws on a null key or
 * value.
 */
package ad.bridge;

public final class CacheSession {
    public final CacheStore store = new CacheStore();

    public final void put(String key, String value) {
        store.backend.values.put(key, value);
    }
}

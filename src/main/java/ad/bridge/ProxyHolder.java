/*
 * Holds a single ProxyFactory behind an eagerly created singleton that getInstance returns.
 */
package ad.bridge;

public final class ProxyHolder {
    public static final ProxyHolder instance = new ProxyHolder();
    public final ProxyFactory factory = new ProxyFactory();

    public static ProxyHolder getInstance() {
        return instance;
    }
}

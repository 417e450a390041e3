/*
 * Single-method contract that yields a value on demand through get().
 */
package ad.bridge;

public interface Supplier {
    Object get();
}

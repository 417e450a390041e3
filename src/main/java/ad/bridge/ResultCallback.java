/*
 * Single-method callback that takes an int result, as QueryResult supplies.
 */
package ad.bridge;

public interface ResultCallback {
    void onResult(int value);
}

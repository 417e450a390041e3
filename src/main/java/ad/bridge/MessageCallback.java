/*
 * Single-method callback that receives one message string.
 */
package ad.bridge;

public interface MessageCallback {
    void onMessage(String str);
}

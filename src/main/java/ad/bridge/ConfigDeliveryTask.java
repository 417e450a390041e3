/*
 * When run, hands its message to the callback; the key is stored in the task but not passed on.
 */
package ad.bridge;

public final class ConfigDeliveryTask extends Task {
    public final MessageCallback callback;
    public final String key;
    public final String message;

    public ConfigDeliveryTask(MessageCallback callback, String key, String message) {
        this.callback = callback;
        this.key = key;
        this.message = message;
    }

    @Override
    public final void run() {
        callback.onMessage(message);
    }
}

/*
 * When run, reports the app entering the foreground by calling onAppStateChanged(true) on the
 * callbacks' owner.
 */
package ad.bridge;

public final class ForegroundTask extends Task {
    public final ActivityLifecycleTask callbacks;

    public ForegroundTask(ActivityLifecycleTask callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        callbacks.owner.onAppStateChanged(true);
    }
}

/*
 * When run, tells the owner held by its callbacks that the app went to the background, by passing
 * false.
 */
package ad.bridge;

public final class BackgroundTask extends Task {
    public final ActivityLifecycleTask callbacks;

    public BackgroundTask(ActivityLifecycleTask callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        callbacks.owner.onAppStateChanged(false);
    }
}

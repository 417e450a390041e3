/*
 * Forwards app foreground and background transitions to the main thread, wrapping this listener in
 * a ForegroundTask or BackgroundTask so the owning tracker handles them there.
 */
package ad.bridge;

import android.app.Activity;

public final class ActivityLifecycleTask extends ActivityCallbacks {
    public final AppLifecycleTracker owner;

    public ActivityLifecycleTask(AppLifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onEnterForeground(Activity activity) {
        MainThread.execute(new ForegroundTask(this));
    }

    @Override
    public final void onEnterBackground(Activity activity) {
        MainThread.execute(new BackgroundTask(this));
    }
}

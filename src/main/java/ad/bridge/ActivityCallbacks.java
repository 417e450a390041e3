/*
 * Turns per-activity start and stop events into app-wide foreground and background calls by
 * counting started activities. Every other callback is empty, so subclasses override only the
 * hooks they need.
 */
package ad.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle callbacks that do nothing, plus onEnterForeground / onEnterBackground, called when the
 * count of started activities goes from 0 to 1 and from 1 to 0.
 */
public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private int started;

    public void onEnterForeground(Activity activity) {
    }

    public void onEnterBackground(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Pre-increment: going from 0 to 1 fires onEnterForeground; a second activity starting (1
        // to 2) does not.
        if (++started == 1) {
            onEnterForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps a stop with no matching start from pushing the count to -1, which would
        // make the next start reach 0 instead of 1 and skip onEnterForeground.
        if (started > 0 && --started == 0) {
            onEnterBackground(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

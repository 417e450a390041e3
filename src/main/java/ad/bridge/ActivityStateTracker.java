/*
 * Remembers one activity without keeping it alive, alongside a fixed flag and a mutable stateSaved
 * marker.
 */
package ad.bridge;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Tracks one activity; its flag goes into that activity's saved state. */
public final class ActivityStateTracker {
    /**
     * The key is this class's fully qualified name.
     */
    public static final String stateKey = ActivityStateTracker.class.getName();
    public final WeakReference<Activity> activity;
    public final boolean stateFlag;
    public boolean stateSaved;

    public ActivityStateTracker(Activity activity, boolean stateFlag) {
        this.activity = new WeakReference<>(activity);
        this.stateFlag = stateFlag;
    }

    /**
     * Compares by identity; once the activity is collected, get() returns null, so no live
     * activity matches anymore.
     */
    public static boolean isTracked(ActivityStateTracker tracker, Activity activity) {
        return tracker.activity.get() == activity;
    }
}

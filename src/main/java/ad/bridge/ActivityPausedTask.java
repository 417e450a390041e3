/*
 * A task that, when run, reports ACTIVITY_PAUSED to the tracker's delegate, together with the info
 * ActivityTracker builds from the tracker and this activity.
 */
package ad.bridge;

import android.app.Activity;

public final class ActivityPausedTask extends Task {
    public final ActivityTracker tracker;
    public final Activity activity;

    public ActivityPausedTask(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void run() {
        tracker.delegate.onActivityEvent(EventType.ACTIVITY_PAUSED, ActivityTracker.buildActivityInfo(tracker, activity));
    }
}

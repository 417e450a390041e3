package ad.bridge;

import android.app.Activity;

/**
 * A task that, when run, reports ACTIVITY_RESUMED to the tracker's delegate, together with the
 * info ActivityTracker builds from the tracker and this activity.
 */
public final class ActivityResumedTask extends Task {
    public final ActivityTracker tracker;
    public final Activity activity;

    public ActivityResumedTask(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void run() {
        tracker.delegate.onActivityEvent(EventType.ACTIVITY_RESUMED, ActivityTracker.buildActivityInfo(tracker, activity));
    }
}

/*
 * Task that marks the owning ActivityState as started, then hands the activity to that state's
 * handler if one is set.
 */
package ad.bridge;

import android.app.Activity;

public final class ActivityResumeTask extends Task {
    public final ActivityState owner;
    public final Activity activity;

    public ActivityResumeTask(ActivityState owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityState state = this.owner;
        // Set before the null check, so the flag is recorded even when no handler exists yet.
        state.started = true;

        ActivityHandler handler = state.handler;

        if (handler != null) {
            handler.handle(this.activity);
        }
    }
}

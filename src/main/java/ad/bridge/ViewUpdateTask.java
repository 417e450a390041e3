/*
 * Reports a view's current visibility to the tracking task's callback: onShow when View.isShown is
 * true, otherwise onHide.
 */
package ad.bridge;

import android.view.View;

public final class ViewUpdateTask extends Task {
    public final ViewTrackingTask task;
    public final View view;

    public ViewUpdateTask(ViewTrackingTask task, View view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public final void run() {
        if (view.isShown()) {
            task.callback.onShow(view);
        } else {
            task.callback.onHide(view);
        }
    }
}

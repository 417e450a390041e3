/*
 * Walks the registry's weakly held views. For each view still alive, it hands MainThread.execute a
 * ViewUpdateTask built from this task and that view.
 */
package ad.bridge;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTrackingTask extends Task {

    public final ViewVisibilityListener callback;
    public final ViewRegistry viewHolder;

    public ViewTrackingTask(ViewRegistry viewHolder, ViewVisibilityListener callback) {
        super();
        this.viewHolder = viewHolder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Iterator iterator = ((ArrayList<WeakReference>) this.viewHolder.views).iterator();

        while (iterator.hasNext()) {
            WeakReference reference = (WeakReference) iterator.next();
            // Cleared references are skipped but left in the list, so they are visited again on
            // the next run.
            View view = (View) reference.get();
            if (view != null) {
                MainThread.execute(new ViewUpdateTask(this, view));
            }
        }

    }
}

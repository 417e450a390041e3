/*
 * Task that captures a JSON parameter object, a view, a tracking listener and a key event callback
 * at construction. When run, it passes them unchanged to the owner's trackView. Because all state
 * is fixed at construction, running the task again repeats the same call.
 */
package ad.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventTask extends Task {
    public final ViewTracker owner;
    public final JSONObject params;
    public final View view;
    public final TrackingListener listener;
    public final KeyEvent.Callback callback;

    public KeyEventTask(ViewTracker owner, JSONObject inParams, View view, TrackingListener listener, KeyEvent.Callback callback) {
        this.owner = owner;
        this.params = inParams;
        this.view = view;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.trackView(params,
                this.view,
                this.listener,
                this.callback);
    }
}

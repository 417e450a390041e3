/*
 * Holds a bridge together with the hide event's JSON, plain View, AdViewEvent payload and Object
 * activity, and passes them to onHideEvent when run as a Task.
 */
package ad.bridge;

import android.view.View;

import org.json.JSONObject;

/** Hands the event to the listener on the main thread. */
public final class NotifyHideTask extends Task {
    public final JsBridge listener;
    public final JSONObject json;
    public final View view;
    public final AdViewEvent payload;
    public final Object activity;

    public NotifyHideTask(JsBridge listener, JSONObject json, View view, AdViewEvent payload, Object activity) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only the hide callback is called, and any exception it throws propagates out of run.
        listener.onHideEvent(json, view, payload, activity);
    }
}

/*
 * Packs a touch event's JSON, View, AdEvent and an activity value into a Task; run passes all four
 * to the JsBridge listener's onTouchEvent, in constructor order.
 */
package ad.bridge;

import android.view.View;

import org.json.JSONObject;

/** Hands the event to the listener on the main thread. */
public final class NotifyTouchTask extends Task {
    public final JsBridge listener;
    public final JSONObject json;
    public final View view;
    public final AdEvent payload;
    /**
     * Declared as Object rather than Activity, so it is passed on without any type check.
     */
    public final Object activity;

    public NotifyTouchTask(JsBridge listener, JSONObject json, View view, AdEvent payload, Object activity) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public final void run() {
        listener.onTouchEvent(json, view, payload, activity);
    }
}

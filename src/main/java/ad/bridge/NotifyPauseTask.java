/*
 * Packs a pause event's JSON, WebView, WebEventListener and Activity into a Task for later
 * running; run passes all four to the JsBridge listener's onPauseEvent, in constructor order.
 */
package ad.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands the event to the listener on the main thread. */
public final class NotifyPauseTask extends Task {
    public final JsBridge listener;
    public final JSONObject json;
    public final WebView view;
    /**
     * Reaches onPauseEvent as its third argument, between the view and the activity.
     */
    public final WebEventListener payload;
    public final Activity activity;

    public NotifyPauseTask(JsBridge listener, JSONObject json, WebView view, WebEventListener payload, Activity activity) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public final void run() {
        listener.onPauseEvent(json, view, payload, activity);
    }
}

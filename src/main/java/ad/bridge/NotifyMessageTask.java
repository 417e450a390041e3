/*
 * Holds a bridge together with the message event's JSON, WebView, AdEvent payload and activity,
 * and passes them to onMessageEvent when run as a Task.
 */
package ad.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands the event to the listener on the main thread. */
public final class NotifyMessageTask extends Task {
    public final JsBridge listener;
    public final JSONObject json;
    public final WebView view;
    public final AdEvent payload;
    public final Activity activity;

    public NotifyMessageTask(JsBridge listener, JSONObject json, WebView view, AdEvent payload, Activity activity) {
        this.listener = listener;
        this.json = json;
        this.view = view;
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The AdEvent fills onMessageEvent's Object payload parameter; any exception the callback
        // throws propagates out of run.
        listener.onMessageEvent(json, view, payload, activity);
    }
}

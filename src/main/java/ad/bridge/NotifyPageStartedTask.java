/*
 * Packs a page-started event's JSON, WebView and Activity into a Task for later running; run
 * passes all three to the JsBridge listener's onPageStartedEvent, in constructor order and
 * unchanged.
 */
package ad.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/** Hands the event to the listener on the main thread. */
public final class NotifyPageStartedTask extends Task {
    public final JsBridge listener;
    public final JSONObject json;
    public final WebView view;

    public final Activity activity;

    public NotifyPageStartedTask(JsBridge listener, JSONObject json, WebView view, Activity activity) {
        this.listener = listener;
        this.json = json;
        this.view = view;

        this.activity = activity;
    }

    @Override
    public final void run() {
        listener.onPageStartedEvent(json, view, activity);
    }
}

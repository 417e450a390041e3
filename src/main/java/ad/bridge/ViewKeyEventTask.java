/*
 * Task that, when run, passes the JSON object, view and key event callback captured at
 * construction to ViewEventHandler.handleViewEvent. The handler therefore receives the values from
 * when the task was created, not from when it runs.
 */
package ad.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ViewKeyEventTask extends Task {
    public final ViewEventHandler adapter;
    public final JSONObject json;
    public final View view;
    public final KeyEvent.Callback callback;

    public ViewKeyEventTask(ViewEventHandler adapter, JSONObject json, View view, KeyEvent.Callback callback) {
        this.adapter = adapter;
        this.json = json;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.adapter.handleViewEvent(this.json, this.view, this.callback);
    }
}

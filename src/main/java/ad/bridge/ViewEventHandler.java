/*
 * Interface for receiving an ad view's events. Each method gets the event's JSON and a view; some
 * also get an AdEvent or a WebEventListener, and all but one get an untyped source object.
 */
package ad.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

/** Receives the events of an ad's view. */
public interface ViewEventHandler {
    /**
     * The one method that takes a KeyEvent.Callback in place of a source object.
     */
    void handleViewEvent(JSONObject json, View view, KeyEvent.Callback callback);

    void onVisible(JSONObject json, View container, Object source);

    void onClick(JSONObject json, View container, AdEvent event, Object source);

    void onLoad(JSONObject json, View container, Object source);

    void onMediaEvent(JSONObject json, View container, WebEventListener listener, Object source);

    void onError(JSONObject json, View container, Object source);

    void onClose(JSONObject json, View container, Object source);

    void onProgress(JSONObject json, View container, WebEventListener listener, Object source);

    void onVideoEvent(JSONObject json, View container, Object source);
}

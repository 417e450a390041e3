/*
 * Interface for registering a view for tracking, together with its JSON, a TrackingListener and a
 * KeyEvent.Callback.
 */
package ad.bridge;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public interface ViewTracker {
    void trackView(JSONObject json, View view, TrackingListener listener, KeyEvent.Callback callback);
}

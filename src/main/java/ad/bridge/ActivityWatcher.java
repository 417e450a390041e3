package ad.bridge;

import org.json.JSONObject;

/** Receives the info of each activity that ActivityTracker sees resumed or paused. */
public interface ActivityWatcher {
    void onActivityEvent(EventType type, JSONObject info);
}

/*
 * Collects session values by name and turns them into a JSONObject when asked.
 */
package ad.bridge;

import org.json.JSONObject;

import java.util.HashMap;

public final class SessionOwner {
    public final HashMap<String, Object> values = new HashMap<>();

    public final JSONObject buildInfo() {
        return new JSONObject(values);
    }
}

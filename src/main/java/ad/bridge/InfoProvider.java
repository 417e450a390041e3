package ad.bridge;

import org.json.JSONObject;

/**
 * Answers the info for a section, or null when the section is not its own.
 */
public interface InfoProvider {
    JSONObject getInfo(String section, JSONObject params);
}

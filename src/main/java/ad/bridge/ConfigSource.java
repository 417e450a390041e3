package ad.bridge;

import org.json.JSONObject;

/** The library's config: its values, and the settings of the client probe. */
public final class ConfigSource {
    public JSONObject values = new JSONObject();
    public final ClientSettings settings = new ClientSettings();
}

package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Where the client probe looks: the names of the fields to follow in the view and in the object it holds,
 * and how many classes up each search goes, read from {@code json} under their keys, with their defaults.
 */
public final class ClientSettings {
    public JSONObject json = new JSONObject();
    public final String primaryKey = StringFog.decrypt("", "");
    public final String primaryDefault = StringFog.decrypt("", "");
    public final String fallbackKey = StringFog.decrypt("", "");
    public final String fallbackDefault = StringFog.decrypt("", "");
    public final List primaryDefaults = Collections.emptyList();
    public final List fallbackDefaults = Collections.emptyList();
}

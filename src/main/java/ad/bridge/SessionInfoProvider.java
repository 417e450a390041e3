/*
 * Answers info requests for a single section name by returning the owner's built info. Any other
 * section gives null.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SessionInfoProvider implements InfoProvider {

    public final SessionOwner owner;

    public SessionInfoProvider(SessionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final JSONObject getInfo(String section, JSONObject params) {
        // section must not be null, because equals is called on it. params is ignored.
        if (section.equals(StringFog.decrypt("", ""))) {
            return owner.buildInfo();
        }
        return null;
    }
}

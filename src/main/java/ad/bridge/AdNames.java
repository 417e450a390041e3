package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The names of the ads that must be ready: a group of them, or the default one alone.
 */
public final class AdNames {
    public static final String[] groupNames = {StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public static final String defaultName = StringFog.decrypt("", "");
}

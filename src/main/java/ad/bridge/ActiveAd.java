package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * An ad the registry holds: its status and what its session tells about it.
 */
public final class ActiveAd {
    public static final String DEFAULT_AD_FORMAT = StringFog.decrypt("", "");

    public AdStatus status;
    public String adUnitId;
    public String placementName;
    public String adFormat;
    public String networkName;
    public String networkAdUnitId;
    public String creativeId;
}

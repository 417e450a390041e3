package ad.bridge;

/** The app and SDK key that a script function was loaded for. */
public final class AdapterConfig {
    public final String appId;
    public final String sdkKey;

    public AdapterConfig(String appId, String sdkKey) {
        this.appId = appId;
        this.sdkKey = sdkKey;
    }
}

/*
 * When run, fills an ActiveAd that is already registered with ad unit, placement, format, network
 * and creative details taken from an AdSession.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdInfoUpdateTask extends Task {
    public final ActiveAdRegistry registry;
    public final String adId;
    public final AdSession source;

    public AdInfoUpdateTask(ActiveAdRegistry activeAdRegistry, String adId, AdSession session, boolean z) {
        this.registry = activeAdRegistry;
        this.adId = adId;
        this.source = session;
    }

    @Override
    public final void run() {
        ActiveAd record = this.registry.getAd(this.adId);
        // The task does nothing when the registry holds no record for adId, for example when the
        // ad was removed before the task ran.
        if (record != null) {
            record.adUnitId = this.source.adUnit.adUnitId;
            record.placementName = this.source.adUnit.placementName;
            record.adFormat = this.source.adObject.getAdFormat();
            // Two specific format values from the ad object are replaced with
            // ActiveAd.DEFAULT_AD_FORMAT. Any other value, including null, is kept as it is.
            if (StringFog.decrypt("", "").equals(record.adFormat) || StringFog.decrypt("", "").equals(record.adFormat)) {
                record.adFormat = ActiveAd.DEFAULT_AD_FORMAT;
            }
            record.networkName = this.source.adUnit.networkName;
            record.networkAdUnitId = this.source.adUnit.networkAdUnitId;
            // The creative id comes from the session itself, not from its adUnit.
            record.creativeId = this.source.getCreativeId();
        }
    }
}

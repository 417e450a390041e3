/*
 * Groups what one ad session reports: the unit's ids and names, the ad object's format and a
 * creative id. Every field is final, so a session never changes once built. Its values line up
 * with the fields of ActiveAd.
 */
package ad.bridge;

public final class AdSession {
    public final AdUnit adUnit;
    public final AdObject adObject;
    private final String creativeId;

    public AdSession(AdUnit adUnit, AdObject adObject, String creativeId) {
        this.adUnit = adUnit;
        this.adObject = adObject;
        this.creativeId = creativeId;
    }

    public final String getCreativeId() {
        return creativeId;
    }

    /**
     * The unit's identifiers: the app-side unit id and placement, and the network's name and unit
     * id.
     */
    public static final class AdUnit {
        public final String adUnitId;
        public final String placementName;
        public final String networkName;
        public final String networkAdUnitId;

        public AdUnit(String adUnitId, String placementName, String networkName, String networkAdUnitId) {
            this.adUnitId = adUnitId;
            this.placementName = placementName;
            this.networkName = networkName;
            this.networkAdUnitId = networkAdUnitId;
        }
    }

    /**
     * Holds only the ad's format, read through getAdFormat.
     */
    public static final class AdObject {
        private final String adFormat;

        public AdObject(String adFormat) {
            this.adFormat = adFormat;
        }

        public final String getAdFormat() {
            return adFormat;
        }
    }
}

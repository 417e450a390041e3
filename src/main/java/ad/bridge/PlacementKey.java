/*
 * Value key pairing a placement ID with an ad type. Both must be non-null and not blank, and two
 * keys are equal exactly when both strings match.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlacementKey {
    public final String placementId;
    public final String adType;

    public PlacementKey(String placementId, String adType) {
        // Blank means empty after trim, so "  " is rejected with IllegalArgumentException, just as
        // null is.
        if (placementId == null || placementId.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        if (adType == null || adType.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        this.placementId = placementId;
        this.adType = adType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlacementKey)) return false;

        PlacementKey that = (PlacementKey) obj;

        return this.placementId.equals(that.placementId) && this.adType.equals(that.adType);
    }

    @Override
    public final int hashCode() {
        // The constants 2, 2 and the hash of 300000L are mixed in identically for every key. Only
        // the two strings therefore distinguish hashes, which is consistent with equals.
        int result = this.placementId.hashCode();
        result = 31 * result + this.adType.hashCode();
        result = 31 * result + 2;
        result = 31 * result + 2;
        result = 31 * result + Long.valueOf(300000L).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints both fields quoted, followed by the value 2 twice, then passes the text through
        // TextFormatter.
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        sb.append(this.placementId);
        sb.append('\'');
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.adType);
        sb.append('\'');
        sb.append(StringFog.decrypt("", ""));
        sb.append(2);
        sb.append(StringFog.decrypt("", ""));
        sb.append(2);
        return TextFormatter.format("", "", sb, "");
    }
}

/*
 * Holds a refreshed flag that the static refresh sets to true; only true is ever written to it.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConsentHolder {
    public static final String TAG = StringFog.decrypt("", "");

    public volatile boolean refreshed;

    public static void refresh(ConsentHolder holder) {
        holder.refreshed = true;
    }
}

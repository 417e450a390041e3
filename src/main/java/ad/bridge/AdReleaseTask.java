/*
 * Marks its owner's state as not running and then releases the owner's adapter, if there is one.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdReleaseTask extends Task {

    public final AdOwner owner;

    public AdReleaseTask(AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.state.setRunning(false);
        Adapter adApi = owner.adapter;
        if (adApi != null) {
            // A release that throws is reported rather than propagated. The running flag has
            // already been cleared before release is called.
            try {
                adApi.release();
            } catch (Exception e) {
                ErrorLogger.report(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false, false, true);
            }
        }
    }
}

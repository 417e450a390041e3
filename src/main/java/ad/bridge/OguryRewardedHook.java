/*
 * Keeps the adapter given at construction in a final field and declares no methods.
 */
package ad.bridge;

public final class OguryRewardedHook {
    public final OguryAdapter adapter;

    public OguryRewardedHook(OguryAdapter adapter) {
        this.adapter = adapter;
    }
}

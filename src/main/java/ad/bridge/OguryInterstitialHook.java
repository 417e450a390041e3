/*
 * Keeps the adapter given at construction in a final field and declares no methods.
 */
package ad.bridge;

public final class OguryInterstitialHook {
    public final OguryAdapter adapter;

    public OguryInterstitialHook(OguryAdapter adapter) {
        this.adapter = adapter;
    }
}

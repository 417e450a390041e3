/*
 * Function that returns whether the DTBAdSize given as its first argument is an interstitial size,
 * using isInterstitialAd.
 */
package ad.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class InterstitialSizeChecker implements Function {
    public final AmazonAdapter adapter;

    public InterstitialSizeChecker(AmazonAdapter amazonAdapter) {
        this.adapter = amazonAdapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        this.adapter.getClass();
        return ((DTBAdSize) list.get(0)).isInterstitialAd();
    }
}

/*
 * Function that returns the session id of the InterstitialAdBase given as its first argument; the
 * context is not used.
 */
package ad.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialSessionIdFetcher implements Function {
    public final ApiResponseSource adapter;

    public InterstitialSessionIdFetcher(ApiResponseSource source) {
        this.adapter = source;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        this.adapter.getClass();
        return ((InterstitialAdBase) list.get(0)).getSessionId();
    }
}

// Stand-in for the Smaato SDK: only what this library calls.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    private final String sessionId;

    public InterstitialAdBase(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}

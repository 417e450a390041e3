// Stand-in for the Fyber Inneractive SDK: only what this library calls.
package com.fyber.inneractive.sdk.external;

/**
 * Holds the ad content and request given to its constructor and hands them back unchanged. The
 * nested AdContent does the same with its video flag.
 */
public class InneractiveAdSpot {
    private final AdContent adContent;
    private final Object currentProcessedRequest;

    public InneractiveAdSpot(AdContent adContent, Object currentProcessedRequest) {
        this.adContent = adContent;
        this.currentProcessedRequest = currentProcessedRequest;
    }

    public AdContent getAdContent() {
        return adContent;
    }

    public Object getCurrentProcessedRequest() {
        return currentProcessedRequest;
    }

    public static class AdContent {
        private final boolean videoAd;

        public AdContent(boolean videoAd) {
            this.videoAd = videoAd;
        }

        public boolean isVideoAd() {
            return videoAd;
        }
    }
}

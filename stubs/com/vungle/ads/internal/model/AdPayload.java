// Stand-in for the Vungle (Liftoff Monetize) SDK: only what this library calls.
package com.vungle.ads.internal.model;

public class AdPayload {
    public static class AdUnit {
        private final Object campaign;

        public AdUnit(Object campaign) {
            this.campaign = campaign;
        }

        public Object getCampaign() {
            return campaign;
        }
    }
}

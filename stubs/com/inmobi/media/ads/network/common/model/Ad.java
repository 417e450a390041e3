// Stand-in for the InMobi SDK: only what this library calls.
package com.inmobi.media.ads.network.common.model;

public class Ad {
    private final Object rewards;

    public Ad(Object rewards) {
        this.rewards = rewards;
    }

    public Object getRewards() {
        return rewards;
    }
}

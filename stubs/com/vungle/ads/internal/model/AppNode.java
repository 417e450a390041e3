// Stand-in for the Vungle (Liftoff Monetize) SDK: only what this library calls.
package com.vungle.ads.internal.model;

public class AppNode {
    private final String appId;

    public AppNode(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}

// Stand-in for the Unity Ads SDK: only what this library calls.
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsBaseOptions {
    private final JSONObject data;

    public UnityAdsBaseOptions(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}

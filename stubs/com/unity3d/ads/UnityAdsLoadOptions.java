// Stand-in for the Unity Ads SDK: only what this library calls.
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsLoadOptions extends UnityAdsBaseOptions {
    public UnityAdsLoadOptions(JSONObject data) {
        super(data);
    }
}

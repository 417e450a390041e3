// Stand-in for the Pangle SDK: only what this library calls.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAdWrapperListener {
}

/*
 * Function that takes a video ad at index 0 and returns its isRewarded() result, boxed as a
 * Boolean.
 */
package ad.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class RewardedCheck implements Function {

    public final AdController controller;

    public RewardedCheck(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        AdController controller = this.controller;
        VideoAd videoAd = (VideoAd) args.get(0);
        // Throws NullPointerException for a null controller, before the ad is queried.
        controller.getClass();
        return videoAd.isRewarded();
    }
}

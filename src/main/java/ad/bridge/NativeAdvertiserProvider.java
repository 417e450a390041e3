/*
 * Returns the advertiser view of the UnifiedNativeAdView fetched from argument 0 through
 * PairHelperBase.getArg, on behalf of the owning NativeAdViewBridge.
 */
package ad.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeAdvertiserProvider implements Function {
  public final NativeAdViewBridge owner;

  public NativeAdvertiserProvider(NativeAdViewBridge owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList args, CallContext callContext)
  {
    return ((UnifiedNativeAdView) PairHelperBase.getArg(args, 0, UnifiedNativeAdView.class))
      .getAdvertiserView();
  }
}

/*
 * Reports whether the content of the InneractiveAdSpot in argument 0 is a video ad, returned as a
 * boxed Boolean.
 */
package ad.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class VideoAdChecker implements Function {
  public final WebViewHost owner;

  public VideoAdChecker(WebViewHost owner)
  {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList args, CallContext callContext)
  {
    InneractiveAdSpot ad = (InneractiveAdSpot)args.get(0);
    return ad.getAdContent().isVideoAd();
  }
}

/*
 * Function that returns the click-through value of the VideoClicks object given as its first
 * argument; the context is not used.
 */
package ad.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class VideoClickThroughFetcher implements Function {
    public final AdController adapter;

    public VideoClickThroughFetcher(AdController adController) {
        this.adapter = adController;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        this.adapter.getClass();
        return ((VideoClicks) list.get(0)).getClickThrough();
    }
}

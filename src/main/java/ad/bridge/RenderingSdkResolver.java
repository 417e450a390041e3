/*
 * Returns the rendering SDK reported by the ImpressionData passed as the first argument. The owner
 * is not read.
 */
package ad.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class RenderingSdkResolver implements Function {

    public final RenderingOwner owner;

    public RenderingSdkResolver(RenderingOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return ((ImpressionData) args.get(0)).getRenderingSdk();
    }
}

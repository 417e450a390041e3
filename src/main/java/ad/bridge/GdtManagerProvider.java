/*
 * Function that ignores its arguments and returns the GDTAdSdk manager from its static accessor.
 * Before that, source.getClass() throws NullPointerException if source is null.
 */
package ad.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class GdtManagerProvider implements Function {

    public final GdtSource source;

    public GdtManagerProvider(GdtSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        source.getClass();

        return GDTAdSdk.getGDTAdManger();
    }
}

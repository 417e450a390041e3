/*
 * Function that casts its first argument to UnityAdsLoadOptions and returns getData(). The
 * source.getClass() call after the cast throws NullPointerException if source is null.
 */
package ad.bridge;

import com.unity3d.ads.UnityAdsBaseOptions;
import com.unity3d.ads.UnityAdsLoadOptions;

import java.util.ArrayList;

public final class UnityAdsOptionsProvider implements Function {
    public final UnityAdsSource source;

    public UnityAdsOptionsProvider(UnityAdsSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        UnityAdsBaseOptions loadOptions = (UnityAdsLoadOptions) args.get(0);
        source.getClass();

        return loadOptions.getData();
    }
}

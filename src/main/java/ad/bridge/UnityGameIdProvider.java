/*
 * Function that ignores its arguments and returns the game ID from ClientProperties. Before that,
 * source.getClass() throws NullPointerException if source is null.
 */
package ad.bridge;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;

public final class UnityGameIdProvider implements Function {
    public final UnityAdsSource source;

    public UnityGameIdProvider(UnityAdsSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        source.getClass();

        return ClientProperties.getGameId();
    }
}

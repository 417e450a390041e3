/*
 * Integration description for the InneractiveAdManager SDK. It reports that class as the ad class,
 * returns fixed key and name strings, and creates its adapter as a NamedFactoryRef built from a
 * fixed name.
 */
package ad.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveAdapter extends IntegrationSpec {

    @Override
    public final Class getAdClass() {
        return InneractiveAdManager.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ClassLoaderRef createAdapter() {
        return new NamedFactoryRef(StringFog.decrypt("", ""));
    }
}

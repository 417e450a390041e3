package ad.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveAdapter extends AdapterBase {

    @Override
    public final Class getSdkClass() {
        return InneractiveAdManager.class;
    }

    @Override
    public final String getDescriptor() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterFactoryRef createFactoryRef() {
        return new NamedFactoryRef(StringFog.decrypt("", ""));
    }
}

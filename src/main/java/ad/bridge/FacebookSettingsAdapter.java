/*
 * Integration description bound to the Facebook AdSettings class. It supplies a name and a key,
 * and createAdapter returns a new FacebookAdapter built from a fixed string.
 */
package ad.bridge;

import com.facebook.ads.AdSettings;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FacebookSettingsAdapter extends IntegrationSpec {
  @Override
  public String getName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public Class getAdClass() {
    return AdSettings.class;
  }

  @Override
  public String getKey() {
    return StringFog.decrypt("", "");
  }

  @Override
  public ClassLoaderRef createAdapter() {
    return new FacebookAdapter(
      StringFog.decrypt("", "")
    );
  }
}

/*
 * Integration description bound to the OguryReward class. It supplies a name and a key, and
 * createAdapter builds a new OguryAdapter from a fixed string.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryRewardAdapter extends IntegrationSpec {
  @Override
  public String getName() {
    return StringFog.decrypt("", "");
  }

  @Override
  public Class getAdClass() {
    return OguryReward.class;
  }

  @Override
  public String getKey() {
    return StringFog.decrypt("", "");
  }

  @Override
  public ClassLoaderRef createAdapter() {
    return new OguryAdapter(
      StringFog.decrypt("", "")
    );
  }
}

/*
 * Connects the Ogury SDK to the ClassLoaderRef framework. It reports the SDK version, supplies two
 * hook objects under constant keys, and maps string keys to SDK classes. Both createHooks and
 * resolveClass depend on the key strings fixed in the static block.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryAdapter extends ClassLoaderRef {
    /**
     * The first two keys name the entries of createHooks; the remaining keys are the ones
     * resolveClass accepts.
     */
    public static final String INTERSTITIAL_HOOK_KEY;
    public static final String REWARDED_HOOK_KEY;
    public static final String INTERSTITIAL_ACTIVITY_KEY;
    public static final String INTERSTITIAL_ACTIVITY_ALT_KEY;
    public static final String OGURY_SDK_CLASS_KEY;
    public static final String OGURY_INTERSTITIAL_AD_KEY;
    public static final String OGURY_INTERSTITIAL_LISTENER_KEY;
    public static final String OGURY_REWARDED_AD_KEY;
    public static final String OGURY_REWARDED_LISTENER_KEY;
    public static final String OGURY_REWARD_KEY;

    static {
        INTERSTITIAL_HOOK_KEY = StringFog.decrypt("", "");
        REWARDED_HOOK_KEY = StringFog.decrypt("", "");
        INTERSTITIAL_ACTIVITY_KEY = StringFog.decrypt("", "");
        INTERSTITIAL_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
        OGURY_SDK_CLASS_KEY = StringFog.decrypt("", "");
        OGURY_INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
        OGURY_INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
        OGURY_REWARDED_AD_KEY = StringFog.decrypt("", "");
        OGURY_REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
        OGURY_REWARD_KEY = StringFog.decrypt("", "");
    }

    /**
     * className goes unchanged to ClassLoaderRef.
     */
    public OguryAdapter(String className) {
        super(className);
    }

    @Override
    public final String getSdkVersion() {
        // Any Throwable, including linkage errors, yields null, so callers must treat null as an
        // unknown version.
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final HashMap createHooks() {
        // Builds a new map on each call, with one interstitial hook and one rewarded hook, both
        // bound to this adapter.
        HashMap classMap = new HashMap<>();
        classMap.put(INTERSTITIAL_HOOK_KEY, new OguryInterstitialHook(this));
        classMap.put(REWARDED_HOOK_KEY, new OguryRewardedHook(this));
        return classMap;
    }

    @Override
    public final Class resolveClass(String key) {
        // 65535 matches no case in the second switch, so unknown keys fall through to the default
        // and return null.
        char c = 65535;
        // The hash picks a candidate case and equals confirms it, so a different key with the same
        // hash still reaches the default. Each case label must equal the hashCode of the constant
        // checked under it, or that key can never match. A null key throws NullPointerException
        // here.
        switch (key.hashCode()) {
            case -1704786309:
                if (key.equals(INTERSTITIAL_ACTIVITY_ALT_KEY)) {
                    c = 1;
                }
                break;
            case -734879533:
                if (key.equals(OGURY_REWARD_KEY)) {
                    c = 7;
                }
                break;
            case 76142724:
                if (key.equals(OGURY_SDK_CLASS_KEY)) {
                    c = 2;
                }
                break;
            case 82913255:
                if (key.equals(OGURY_INTERSTITIAL_LISTENER_KEY)) {
                    c = 4;
                }
                break;
            case 186993737:
                if (key.equals(OGURY_REWARDED_LISTENER_KEY)) {
                    c = 6;
                }
                break;
            case 1169123445:
                if (key.equals(OGURY_REWARDED_AD_KEY)) {
                    c = 5;
                }
                break;
            case 1789379091:
                if (key.equals(OGURY_INTERSTITIAL_AD_KEY)) {
                    c = 3;
                }
                break;
            case 1866202823:
                if (key.equals(INTERSTITIAL_ACTIVITY_KEY)) {
                    c = 0;
                }
                break;
        }
        // Both interstitial activity keys resolve to InterstitialActivity. For example, a key
        // equal to OGURY_REWARD_KEY sets c to 7 and returns OguryReward.class.
        switch (c) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }
}

/*
 * Checks the small accessor objects that read values out of third-party ad SDK objects, or hand a
 * listener to one. Each is built around its integration object and called through invoke with an
 * argument list. Further tests cover the refusal of wrongly typed arguments, a bid parameter map
 * that reports each put to a script function first, and integration specs that name their ad class
 * and resolve class names through an adapter's class loader.
 */
package ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBFetchManager;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.inmobi.media.ads.network.common.model.Ad;
import com.ogury.sdk.Ogury;
import com.smaato.sdk.core.ad.AdPresenter;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessorsTest {

    /**
     * invoke takes its arguments as an ArrayList; every call here passes null as the second
     * argument.
     */
    private static ArrayList args(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void accessorsReadWhatTheSdkObjectsHold() {
        DTBAdResponse response = new DTBAdResponse("bid-7", "crid-7");
        assertEquals("bid-7", new BidIdFetcher(new AmazonAdapter()).invoke(args(response), null));
        assertEquals("crid-7", new AmazonCridProvider(new AmazonAdapter()).invoke(args(response), null));
        assertEquals("space-3", new AdSpaceIdFetcher(new ApiResponseSource()).invoke(args(new AdPresenter("space-3")), null));
        Object rewards = new Object();
        assertSame(rewards, new InMobiRewardsProvider(new InMobiSource()).invoke(args(new Ad(rewards)), null));
        JSONObject data = new JSONObject();
        assertSame(data, new UnityAdsOptionsProvider(new UnityAdsSource()).invoke(args(new UnityAdsLoadOptions(data)), null));
        ClientProperties.setGameId("game-9");
        assertEquals("game-9", new UnityGameIdProvider(new UnityAdsSource()).invoke(args(), null));
        Object advertiser = new Object();
        assertSame(advertiser, new NativeAdvertiserProvider(new NativeAdViewBridge())
                .invoke(args(new UnifiedNativeAdView(advertiser, null)), null));
        assertEquals(true, new VideoAdChecker(new WebViewHost())
                .invoke(args(new InneractiveAdSpot(new InneractiveAdSpot.AdContent(true), null)), null));
        // getSecond reads the second element of the Pair held as the first argument: Pair("a","b")
        // gives "b".
        assertEquals("b", PairArgs.getSecond(args(Pair.create("a", "b"))));

        PAGBannerAdWrapperListener listener = new PAGBannerAdWrapperListener();
        Object[] set = new Object[1];
        // The view is a lambda that stores what it is given; the setter must pass it the listener
        // from the second argument and return null.
        assertNull(new BannerListenerSetter(new PangleAdapter())
                .invoke(args((BannerExpressView) l -> set[0] = l, listener), null));
        assertSame(listener, set[0]);
    }

    @Test
    public void argumentOfTheWrongTypeIsRefused() {
        // A String where a Pair is expected, and a plain Object given to the price resolver, must
        // each raise IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> PairArgs.getFirst(args("not a pair")));
        assertThrows(IllegalArgumentException.class,
                () -> new PriceViewResolver(new PriceOwner()).invoke(args(new Object()), null));
    }

    @Test
    public void bidParamsMapReportsEachPutBeforeStoringIt() {
        RequestContext context = new RequestContext("app", "key");
        ArrayList<Object> reported = new ArrayList<>();
        // The recording function notes its arguments and whether the map already holds "slot" at
        // the moment it is called.
        context.registry.put("", (Function) (a, c) -> {
            reported.addAll(a);
            reported.add(((Map) a.get(0)).containsKey("slot"));
            return null;
        });
        BidParamsMap map = new BidParamsMap(new AmazonAdapter(), new HashMap(), new CallContext(context, null));
        DTBFetchManager manager = new DTBFetchManager();
        map.put("slot", manager);
        assertSame(map, reported.get(0));
        // The report carries the map itself, then key and value, then false, so it comes before
        // the value is stored; the get afterwards shows the value was stored.
        assertEquals(Arrays.asList("slot", manager, false), reported.subList(1, 4));
        assertSame(manager, map.get("slot"));
    }

    @Test
    public void integrationsNameTheirSdkAndResolveClasses() {
        IntegrationSpec spec = new InneractiveAdapter();
        assertSame(InneractiveAdManager.class, spec.getAdClass());
        assertTrue(spec.createAdapter() instanceof NamedFactoryRef);

        // A static SDK version is set first so that getSdkVersion on the created adapter can be
        // compared against it.
        Ogury.setSdkVersion("5.1.0");
        ClassLoaderRef ogury = new OguryRewardAdapter().createAdapter();
        assertEquals("5.1.0", ogury.getSdkVersion());
        StringLookupResolver lookup = new StringLookupResolver(ogury);
        // A known class name resolves to its Class; an unknown one answers null instead of
        // throwing.
        assertSame(JSONObject.class, lookup.invoke(args("org.json.JSONObject"), null));
        assertNull(lookup.invoke(args("no.such.Type"), null));
    }
}

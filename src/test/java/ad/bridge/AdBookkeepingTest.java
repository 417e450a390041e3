/*
 * Checks the ad bookkeeping tasks and value types: readiness across an active ad registry, copying
 * session details onto a held ad, releasing an ad owner's adapter, refreshing a holder when
 * consent is allowed, placement key validation and equality, and the session info section.
 */
package ad.bridge;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdBookkeepingTest {

    private static ActiveAd ad(AdStatus status) {
        ActiveAd ad = new ActiveAd();
        ad.status = status;
        return ad;
    }

    /**
     * Puts one ad with the required status under each lower-cased name, the group names when
     * multiFormat and the default name otherwise, plus an "other" ad when other is non-null.
     */
    private static ActiveAdRegistry registry(boolean multiFormat, AdStatus required, AdStatus other) {
        ActiveAdRegistry registry = new ActiveAdRegistry();
        String[] names = multiFormat ? AdNames.groupNames : new String[] {AdNames.defaultName};
        for (String name : names) {
            registry.adsByKey.put(name.toLowerCase(), ad(required));
        }
        if (other != null) {
            registry.adsByKey.put("other", ad(other));
        }
        return registry;
    }

    @Test
    public void hasReadyAdNeedsRequiredAdsAndAnotherReady() {
        // For both modes: required and other ads READY gives true; required ads with a null
        // status, or no other ad at all, gives false.
        for (boolean multi : new boolean[] {true, false}) {
            assertTrue(registry(multi, AdStatus.READY, AdStatus.READY).hasReadyAd(multi));
            assertFalse(registry(multi, null, AdStatus.READY).hasReadyAd(multi));
            assertFalse(registry(multi, AdStatus.READY, null).hasReadyAd(multi));
        }
    }

    @Test
    public void adInfoUpdateCopiesSessionOntoHeldAdOnly() {
        ActiveAdRegistry registry = new ActiveAdRegistry();
        ActiveAd held = ad(AdStatus.READY);
        registry.adsByKey.put("a", held);
        AdSession session = new AdSession(new AdSession.AdUnit("unit", "place", "net", "netUnit"),
                new AdSession.AdObject("fmt"), "crid");

        // A key with no held ad changes nothing and must not create an ad for that key.
        new AdInfoUpdateTask(registry, "b", session, false).run();
        assertNull(held.adUnitId);
        assertNull(registry.getAd("b"));

        // Each field comes from where it was given: unit, place, net and netUnit from the AdUnit,
        // fmt from the AdObject, crid from the session.
        new AdInfoUpdateTask(registry, "a", session, false).run();
        assertEquals("unit", held.adUnitId);
        assertEquals("place", held.placementName);
        assertEquals("fmt", held.adFormat);
        assertEquals("net", held.networkName);
        assertEquals("netUnit", held.networkAdUnitId);
        assertEquals("crid", held.creativeId);
    }

    @Test
    public void adReleaseStopsOwnerAndReleasesAdapter() {
        AdOwner owner = new AdOwner(new Adapter());
        owner.state.setRunning(true);
        new AdReleaseTask(owner).run();
        assertFalse(owner.state.running);
        assertTrue(owner.adapter.released);
    }

    @Test
    public void adReleaseReportsFailingAdapter() {
        RuntimeException failure = new RuntimeException("release failed");
        AdOwner owner = new AdOwner(new Adapter() {
            @Override
            public void release() {
                throw failure;
            }
        });
        owner.state.setRunning(true);
        // The thrown exception must not escape run; the owner is still stopped and the very same
        // throwable appears in the log.
        new AdReleaseTask(owner).run();
        assertFalse(owner.state.running);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable == failure));
    }

    @Test
    public void consentCheckRefreshesHolderOnlyWhenConsentGiven() {
        ConsentOwner refused = new ConsentOwner();
        // ConsentState is a shared instance, so it is set right before each task run.
        ConsentState.getInstance().setAllowed(false);
        new ConsentCheckTask(refused).run();
        assertFalse(refused.holder.refreshed);

        ConsentOwner allowed = new ConsentOwner();
        ConsentState.getInstance().setAllowed(true);
        new ConsentCheckTask(allowed).run();
        assertTrue(allowed.holder.refreshed);
    }

    @Test
    public void placementKeyRefusesEmptyPartsAndEqualsByValue() {
        // Both parts must be non-blank, and two keys built from the same parts are equal with
        // equal hash codes.
        assertThrows(IllegalArgumentException.class, () -> new PlacementKey("", "banner"));
        assertThrows(IllegalArgumentException.class, () -> new PlacementKey("p1", " "));
        PlacementKey key = new PlacementKey("p1", "banner");
        PlacementKey same = new PlacementKey("p1", "banner");
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new PlacementKey("p1", "video"));
    }

    @Test
    public void sessionInfoAnswersOnlyItsSection() throws Exception {
        SessionOwner owner = new SessionOwner();
        owner.values.put("session", 7);
        SessionInfoProvider provider = new SessionInfoProvider(owner);
        // getInfo puts the owner's values into the given object for the section it serves; another
        // section, such as "other", answers null.
        JSONObject info = provider.getInfo("", new JSONObject());
        assertEquals(7, info.getInt("session"));
        assertNull(provider.getInfo("other", new JSONObject()));
    }
}

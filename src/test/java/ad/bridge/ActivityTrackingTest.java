/*
 * Checks activity and view tracking under Robolectric: lifecycle callbacks that report resume and
 * pause or foreground and background, a task that writes a saved-state flag for the tracked
 * activity and not for another, a view tracking task that reports show or hide per registered
 * view, and a task that clears an object registry and drops its entries from the shared view
 * registry. Work posted to TaskRunner is awaited before asserting.
 */
package ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {
    private final List<Object> calls = new ArrayList<>();

    /**
     * Waits on the Future of an empty task submitted to TaskRunner.executor; tests call it as a
     * barrier after posting work there and before asserting.
     */
    private static void drainRunner() throws Exception {
        TaskRunner.executor.submit(() -> { }).get();
    }

    @Test
    public void resumeAndPauseReachWatcherAndDispatch() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        Activity activity = controller.get();
        String name = activity.getClass().getName();

        // Each expected string pairs the event type with the activity's class name, read from the
        // info object the tracker passes.
        ActivityTracker tracker = new ActivityTracker((type, info) -> calls.add(type + " " + info.optString("")));
        tracker.onActivityResumed(activity);
        tracker.onActivityPaused(activity);
        drainRunner();
        assertEquals(Arrays.asList("ACTIVITY_RESUMED " + name, "ACTIVITY_PAUSED " + name), calls);

        calls.clear();
        RequestContext ctx = new RequestContext("app", "key");
        // A recording function is registered under every EventType name, so whichever event the
        // listener dispatches through the context is captured.
        for (EventType type : EventType.values()) {
            ctx.registry.put(type.name(), (Function) (args, c) ->
                    calls.add(type + " " + ((org.json.JSONObject) args.get(0)).optString("")));
        }
        ActivityPauseResumeListener listener = new ActivityPauseResumeListener(ctx);
        activity.getApplication().registerActivityLifecycleCallbacks(listener);
        // setup() drives create, start and resume, and pause() then pauses, giving one resume and
        // one pause event in that order.
        controller.setup().pause();
        activity.getApplication().unregisterActivityLifecycleCallbacks(listener);
        assertEquals(Arrays.asList("ACTIVITY_RESUMED " + name, "ACTIVITY_PAUSED " + name), calls);
    }

    @Test
    public void startedThenStoppedGivesForegroundThenBackground() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTask(calls::add));
        controller.setup();
        assertEquals(Arrays.asList(true), calls);

        // Registered while an activity is started: that stop is not counted, the next start and stop are.
        List<Object> late = new ArrayList<>();
        controller.get().getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTask(late::add));
        controller.pause().stop();
        assertEquals(Arrays.asList(true, false), calls);
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertEquals(Arrays.asList(true, false), late);
    }

    @Test
    public void bundleSaveWritesFlagForTrackedActivityOnly() {
        Activity tracked = Robolectric.buildActivity(Activity.class).get();
        Activity other = Robolectric.buildActivity(Activity.class).get();
        ActivityStateTracker tracker = new ActivityStateTracker(tracked, true);
        Bundle state = new Bundle();

        // An activity other than the tracked one leaves the bundle without the key and stateSaved
        // false.
        new BundleSaveTask(tracker, other, state).run();
        assertFalse(state.containsKey(ActivityStateTracker.stateKey));
        assertFalse(tracker.stateSaved);

        new BundleSaveTask(tracker, tracked, state).run();
        assertTrue(state.getBoolean(ActivityStateTracker.stateKey));
        assertTrue(tracker.stateSaved);
    }

    @Test
    public void viewTrackingTellsShowAndHideAndSkipsClearedReference() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View shown = new View(activity);
        View gone = new View(activity);
        // GONE makes isShown false, so this view must reach onHide; the other is attached through
        // setContentView and visible, so it reaches onShow.
        gone.setVisibility(View.GONE);
        root.addView(shown);
        root.addView(gone);
        activity.setContentView(root);

        ViewRegistry registry = new ViewRegistry();
        // A cleared reference sits between the two live ones; it must produce no callback, and the
        // remaining calls follow registry order.
        WeakReference<View> cleared = new WeakReference<>(new View(activity));
        cleared.clear();
        registry.views.addAll(Arrays.asList(new WeakReference<>(shown), cleared, new WeakReference<>(gone)));
        TaskRunner.post(new ViewTrackingTask(registry, new ViewVisibilityListener() {
            public void onHide(View view) {
                calls.add("hide");
                calls.add(view);
            }

            public void onShow(View view) {
                calls.add("show");
                calls.add(view);
            }
        }));
        // drainRunner lets the posted tracking task run; idling the main looper then runs anything
        // queued on the main thread, and the assertion comes after both.
        drainRunner();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("show", shown, "hide", gone), calls);
    }

    @Test
    public void clearAndNotifyEmptiesRegistryAndReleasesEntries() {
        View view = new View(Robolectric.buildActivity(Activity.class).get());
        RegistryEntry first = new RegistryEntry(view, "a");
        RegistryEntry second = new RegistryEntry(view, "b");
        RegistryEntry kept = new RegistryEntry(view, "c");
        // getInstance returns a shared registry, so its views are copied and cleared before
        // asserting, keeping these entries out of other tests.
        ViewRegistry views = ViewRegistry.getInstance();
        views.views.addAll(Arrays.asList(first, kept, second));
        ObjectRegistry registry = new ObjectRegistry();
        registry.entries.put("a", first);
        registry.entries.put("b", second);

        new ClearAndNotifyTask(registry).run();
        List<Object> left = new ArrayList<>(views.views);
        views.views.clear();

        assertTrue(registry.entries.isEmpty());
        assertEquals(Arrays.asList(kept), left);
        assertNull(first.host);
        assertNull(second.host);
        // The entries the object registry held leave the view registry with a null host, while
        // kept stays there with host "c".
        assertEquals("c", kept.host);
    }
}

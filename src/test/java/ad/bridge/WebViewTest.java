/*
 * Robolectric tests for the web view bridge. They cover wrapper clients that forward callbacks and
 * log failures, dispatch of script calls to a receiver by reflection, the attach listener's
 * posting to the main thread, finding a view's clients through the platform getter or a reflective
 * probe, event and layout listeners, and view lookup. The runtime config and the helper flags are
 * static, so setUp resets them before each test. Callbacks append strings to heard, and the tests
 * compare its exact order.
 */
package ad.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private Activity activity;
    private WebView webView;
    /**
     * Filled in call order by the test clients and recording functions. JUnit builds a new test
     * instance for each test method, so each test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        // The runtime config is static and shared by all tests. Each test starts with empty values
        // and settings, and puts in only the entries it needs.
        AppRuntime.runtime.config.values = new JSONObject();
        AppRuntime.runtime.config.settings.json = new JSONObject();
        // These static flags are set back to true because clientHeldOneFieldDeepIsFoundByTheProbe
        // sets needsClientInit to false. Without this, that change would carry into whichever test
        // runs next.
        WebViewClientHelper.needsClientInit = true;
        WebViewClientHelper.needsClientCheck = true;
        WebViewClientHelper.needsChromeInit = true;
    }

    /**
     * Records the name and url when a page finishes, then throws the given failure if there is
     * one. A test can then check both the call order and that a throw was caught.
     */
    private WebViewClient client(String name, RuntimeException failure) {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                heard.add(name + " " + url);
                if (failure != null) {
                    throw failure;
                }
            }
        };
    }

    /**
     * Compares by identity, so only this exact exception instance counts, not any exception of the
     * same type.
     */
    private static boolean logged(Throwable error) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.throwable == error);
    }

    /**
     * Registers a function that appends the prefix and the number of arguments it got. A result
     * such as "delegate 4" shows how many arguments a bridge passed.
     */
    private RequestContext recording(String prefix) {
        RequestContext context = new RequestContext("app", "key");
        context.registry.put("", (Function) (args, call) -> heard.add(prefix + args.size()));
        return context;
    }

    @Test
    public void delegatingClientSendsEachCallbackToBothAndLogsAFailure() {
        RuntimeException boom = new RuntimeException();
        // The app client is passed first and the library client second, yet the expected order
        // below is lib then app. The library client's throw is logged and the app client still
        // runs.
        DelegatingWebViewClient wrapper = new DelegatingWebViewClient(client("app", null), client("lib", boom));
        webView.setWebViewClient(wrapper);
        wrapper.onPageFinished(webView, "u");
        assertEquals(Arrays.asList("lib u", "app u"), heard);
        assertTrue(logged(boom));
    }

    /**
     * Public class with a public method, so a reflective lookup by name can reach ping. pings
     * counts the calls.
     */
    public static final class Receiver {
        public int pings;

        public void ping() {
            pings++;
        }
    }

    @Test
    public void scriptCallByAnUnknownNameGoesToTheReceiverByReflection() {
        Receiver receiver = new Receiver();
        Invocation invocation = new Invocation(null, null, null, null, true);
        invocation.variables.put(ExpressionParser.receiverKeyword, receiver);
        RequestContext context = new RequestContext("app", "key");
        DelegatingWebViewClient wrapper = new DelegatingWebViewClient(null, new SilentWebClient());
        // "ping" is not a registered name, so the call goes to the receiver stored under the
        // receiver keyword. For this void method the test expects null.
        assertNull(wrapper.invoke(context, "ping", new ArrayList(), null, invocation));
        // The chrome wrapper dispatches the same way, which brings pings to 2.
        new LoggingWebChromeClient(new WebChromeClient()).invoke(context, "ping", new ArrayList(), null, invocation);
        assertEquals(2, receiver.pings);
        // An unknown name does not throw out of invoke. The test instead expects a logged
        // NoSuchMethodException.
        wrapper.invoke(context, "missing", new ArrayList(), null, invocation);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable instanceof NoSuchMethodException));
    }

    @Test
    public void chromeClientLogsTheOwnersFailureAndGoesOn() {
        RuntimeException boom = new RuntimeException();
        LoggingWebChromeClient chrome = new LoggingWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                heard.add("progress " + progress);
                throw boom;
            }
        });
        webView.setWebChromeClient(chrome);
        // If the owner's exception were rethrown, the test would fail here. It is expected only in
        // the log.
        chrome.onProgressChanged(webView, 50);
        assertEquals(Arrays.asList("progress 50"), heard);
        assertTrue(logged(boom));
    }

    @Test
    public void chromeClientAnswersWhatTheOwnerAnswers() {
        LoggingWebChromeClient chrome = new LoggingWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return true;
            }
        });
        // A null JsResult is enough here because the owner never touches it. The wrapper passes
        // back the owner's true.
        assertTrue(chrome.onJsAlert(webView, "u", "m", null));
    }

    @Test
    public void attachListenerPostsTheNodeWhenAsyncAndRunsItAtOnceOtherwise() throws Exception {
        MediationNode node = new MediationNode(new AdapterConfig("app", "key"), "f", new JSONObject("{\"\":[]}"), null);
        Invocation ad = new Invocation(null, null, null, null, true);
        RequestContext context = new RequestContext("app", "key");
        // Clears the log so the counts below start from zero.
        ShadowLog.clear();
        new AttachStateListener(null, node, node, null, true, ad, context).onViewAttachedToWindow(webView);
        // With async true, nothing is logged under "app" until the main looper runs, which shows
        // the node was posted rather than run at once.
        assertTrue(ShadowLog.getLogsForTag("app").isEmpty());
        ShadowLooper.idleMainLooper();
        int ran = ShadowLog.getLogsForTag("app").size();
        assertTrue(ran > 0);
        new AttachStateListener(null, node, node, null, false, ad, context).onViewDetachedFromWindow(webView);
        // With async false the node runs at once and logs the same number of lines again, so the
        // total is twice ran.
        assertEquals(2 * ran, ShadowLog.getLogsForTag("app").size());
    }

    @Test
    public void clientsAreFoundThroughThePlatformGetter() {
        WebViewClient client = client("app", null);
        webView.setWebViewClient(client);
        WebChromeClient chrome = new WebChromeClient();
        webView.setWebChromeClient(chrome);
        // A plain WebView under Robolectric gives back the same client instances that were set.
        assertSame(client, WebViewClientHelper.getWebViewClient(webView));
        assertSame(chrome, WebViewClientHelper.getWebChromeClient(webView));
    }

    /** A view that keeps its client in a field of its own. */
    public static final class HoldingWebView extends WebView {
        /**
         * The last client set. It is the one-field-deep spot that the probe test expects to be
         * found.
         */
        public WebViewClient held;

        public HoldingWebView(Activity activity) {
            super(activity);
        }

        @Override
        public void setWebViewClient(WebViewClient client) {
            // Stored before calling super, so the field and the platform's client point to the
            // same object.
            held = client;
            super.setWebViewClient(client);
        }
    }

    @Test
    public void clientHeldOneFieldDeepIsFoundByTheProbe() throws Exception {
        AppRuntime.runtime.config.values.put("", false);
        HoldingWebView probe = new HoldingWebView(activity);
        DelegatingWebViewClient proxy = new DelegatingWebViewClient(null, new NullWebClient());
        probe.setWebViewClient(proxy);
        // The probe is run by hand on a view holding a known proxy, and its result is put into the
        // shared cache. direct being true records that the client sat in a field of the view
        // itself.
        WebViewClientHelper.needsClientInit = false;
        WebViewClientHelper.clientCache = WebViewClientHelper.probeClient(probe, proxy, new ClientHandleFactory());
        assertTrue(WebViewClientHelper.clientCache.direct);
        HoldingWebView view = new HoldingWebView(activity);
        WebViewClient client = client("app", null);
        view.setWebViewClient(client);
        // A second view with a different client is resolved through the cached result and still
        // gives back its own client.
        assertSame(client, WebViewClientHelper.getWebViewClient(view));
    }

    @Test
    public void clientHeldTwoFieldsDeepIsFoundByTheProbe() throws Exception {
        AppRuntime.runtime.config.values.put("", false);
        // The view holds its shadow in this field, and the shadow holds the client.
        AppRuntime.runtime.config.settings.json.put("", new JSONArray(Arrays.asList("__robo_data__")));
        WebViewClient client = client("app", null);
        webView.setWebViewClient(client);
        // Here nothing fills the cache by hand. After the lookup, wrapped marks the path through
        // the view's shadow.
        assertSame(client, WebViewClientHelper.getWebViewClient(webView));
        assertTrue(WebViewClientHelper.clientCache.wrapped);
    }

    @Test
    public void probeThatFindsNoClientFails() throws Exception {
        AppRuntime.runtime.config.values.put("", false);
        try {
            WebViewClientHelper.getWebViewClient(webView);
            // AssertionError is not a RuntimeException, so the catch below cannot swallow this
            // failure.
            throw new AssertionError();
        } catch (RuntimeException expected) {
            // A probe that finds no client leaves both flags false.
            assertFalse(WebViewClientHelper.clientCache.direct || WebViewClientHelper.clientCache.wrapped);
        }
    }

    @Test
    public void eventsReachTheDelegateAtOnceAndTheListenerOnTheMainThread() {
        NotifyingJsBridge bridge = new NotifyingJsBridge(null,
                new WebViewEventBridge(recording("delegate "), false),
                new WebViewEventBridge(recording("listener "), false));
        bridge.onPageFinishedEvent(new JSONObject(), webView, activity);
        bridge.onShowEvent(new JSONObject(), webView, new AdViewEvent(), activity);
        // Both events reach the delegate at once, each with four arguments. Nothing has reached
        // the listener yet.
        assertEquals(Arrays.asList("delegate 4", "delegate 4"), heard);
        // Running the main looper delivers the two posted listener calls after the delegate ones.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("delegate 4", "delegate 4", "listener 4", "listener 4"), heard);
    }

    @Test
    public void layoutListenerRegistersTheWebViewsOnceAndStopsListening() {
        FrameLayout adView = new FrameLayout(activity);
        LinearLayout inner = new LinearLayout(activity);
        // The web view sits two levels below adView, so the search has to go past direct children.
        inner.addView(webView);
        adView.addView(inner);
        WebViewSource source = new WebViewSource(recording("report "));
        adView.addOnLayoutChangeListener(new WebViewLayoutListener(source, adView));
        adView.layout(0, 0, 100, 100);
        // A second layout at a new size adds neither a second entry nor a second report, so the
        // listener stops after the first layout.
        adView.layout(0, 0, 200, 200);
        assertEquals(Arrays.asList(webView), source.webViews);
        assertEquals(Arrays.asList("report 3"), heard);
    }

    @Test
    public void viewFinderFindsTheWebViewAndTheContentView() {
        FrameLayout root = new FrameLayout(activity);
        root.addView(webView);
        activity.setContentView(root);
        ArrayList args = new ArrayList(Arrays.asList(activity));
        assertSame(webView, ViewFinder.findWebView(args));
        // The first child of the returned content view is the root passed to setContentView.
        assertSame(root, ((FrameLayout) ViewFinder.findContentView(args)).getChildAt(0));
        assertSame(webView, ViewFinder.findViewByClass(new ArrayList(Arrays.asList(root, WebView.class, false))));
        args.add(1);
        // With a second argument appended, the same lookup gives null, so the result depends on
        // more than the first argument.
        assertNull(ViewFinder.findWebView(args));
    }
}

/*
 * Recovers the WebViewClient and WebChromeClient currently installed on a WebView. On API 26 and
 * above, if a config flag allows it, a throwaway WebView is used once to check that the platform
 * getter returns the exact client that was set; when it does, that getter is used. Otherwise
 * initProbes records, once, whether the client sits directly in a field of the view or one object
 * deeper. createHandler and createWrapper then read the client through that path. The needs flags
 * are plain static booleans, so each check runs at most once per process.
 */
package ad.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewClientHelper {

    public static final String LOG_TAG = StringFog.decrypt("", "");

    /**
     * Each needs flag is cleared before its check runs. A check that throws is therefore not
     * retried, and the related supported flag keeps its last value.
     */
    public static boolean needsClientInit = true;
    public static boolean needsClientCheck = true;
    public static boolean needsChromeInit = true;
    /**
     * These flags are set only by the one-time getter checks. While a flag is false, callers use
     * the reflective path.
     */
    public static boolean clientSupported = false;
    public static boolean chromeSupported = false;

    /**
     * initProbes replaces these with the outcome of probeClient. createHandler returns null for a
     * result that has neither direct nor wrapped set.
     */
    public static ProbeResult clientCache = new ProbeResult();
    public static ProbeResult chromeCache = new ProbeResult();

    /**
     * Throws RuntimeException when no probe handler can be built on the reflective path.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            ConfigSource config = getConfig();
            JSONObject settings;
            synchronized (config) {
                // Only the reference to the values object is read under the config lock.
                // optBoolean below runs outside the lock.
                settings = config.values;
            }
            // A missing key defaults to true, so the getter path is tried unless the config turns
            // it off.
            if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (needsClientCheck) {
                    try {
                        // The flag is cleared before the attempt, so the check runs once even if
                        // creating the test WebView throws.
                        needsClientCheck = false;
                        // Verify once that the platform getter returns the client that was set.
                        WebView testWebView = new WebView(context);
                        DelegatingWebViewClient proxyWebClient = new DelegatingWebViewClient(null, new SilentWebClient());
                        testWebView.setWebViewClient(proxyWebClient);
                        // This is an identity comparison. A getter that returned any object other
                        // than the one set would leave clientSupported false.
                        clientSupported = (proxyWebClient == testWebView.getWebViewClient());
                    } catch (Throwable e) {
                        ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), e, false);
                    }
                }
                if (clientSupported) {
                    return webView.getWebViewClient();
                }
            }
        }
        // Fall back to locating the client by reflection.
        initProbes(webView.getContext());
        // Uses the layout cached by initProbes. A null handler means neither the direct nor the
        // wrapped path was found.
        Probe handler = createHandler(webView, new ClientHandleFactory(), clientCache);
        if (handler == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebViewClient) ((FieldProbe) handler).getClient();
    }

    /**
     * Follows the same flow as getWebViewClient, but uses the chrome flags, the chrome cache and
     * ChromeHandleFactory.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            ConfigSource config = getConfig();
            JSONObject settings;
            synchronized (config) {
                settings = config.values;
            }
            if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (needsChromeInit) {
                    try {
                        needsChromeInit = false;
                        WebView testWebView = new WebView(context);
                        LoggingWebChromeClient proxyChromeClient = new LoggingWebChromeClient(new SilentChromeClient());
                        testWebView.setWebChromeClient(proxyChromeClient);
                        // The same identity check as for the web client: only the exact instance
                        // that was set counts as supported.
                        chromeSupported = (proxyChromeClient == testWebView.getWebChromeClient());
                    } catch (Throwable e) {
                        ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), e, false);
                    }
                }
                if (chromeSupported) {
                    return webView.getWebChromeClient();
                }
            }
        }
        initProbes(webView.getContext());
        Probe handler = createHandler(webView, new ChromeHandleFactory(), chromeCache);
        if (handler == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebChromeClient) ((FieldProbe) handler).getClient();
    }

    /**
     * Synchronized on the helper class. Callers then lock the returned config object themselves
     * when they read its values.
     */
    public static synchronized ConfigSource getConfig() {
        return ((RuntimeImpl) AppRuntime.get()).config;
    }

    // Finds out whether the client is held directly by the view or one level deeper.
    public static ProbeResult probeClient(WebView webView, ClientHandle client, ProbeFactory proxyFactory) {
        ProbeResult probeResult = new ProbeResult();

        ClientSettings settings = getConfig().settings;
        JSONArray array = settings.json.optJSONArray(settings.primaryKey);
        // Field candidates come from the config array under primaryKey when it is present,
        // otherwise from the built-in defaults. The position defaults to 7 when the config has no
        // value.
        List list = array != null ? ListUtil.parse(array) : settings.primaryDefaults;
        ClientSettings settings1 = getConfig().settings;
        Probe handler = createWrapper(webView, proxyFactory, list, settings1.json.optInt(settings1.primaryDefault, 7));

        if (handler != null) {
            Object primaryWebClient = ((FieldProbe) handler).getClient();
            // If the object read from the view is the installed client itself, the direct layout
            // is recorded.
            if (primaryWebClient == client) {
                probeResult.direct = true;
            } else {
                // Otherwise the object found in the view is searched one level deeper, using the
                // fallback list with a default position of 2. A match there records the wrapped
                // layout.
                ClientSettings settings2 = getConfig().settings;
                JSONArray array2 = settings2.json.optJSONArray(settings2.fallbackKey);
                List list2 = array2 != null ? ListUtil.parse(array2) : settings2.fallbackDefaults;
                ClientSettings settings3 = getConfig().settings;
                Probe handler2 = createWrapper(primaryWebClient, proxyFactory, list2, settings3.json.optInt(settings3.fallbackDefault, 2));
                if (handler2 != null && ((FieldProbe) handler2).getClient() == client) {
                    probeResult.wrapped = true;
                }
            }
        }
        // If neither step matches, or the primary handler is null, the result has neither flag
        // set.
        return probeResult;
    }

    /**
     * Rebuilds, for the given view, the path that probeClient found: first a primary lookup on the
     * view, then, for the wrapped layout, a fallback lookup on the object found. It returns null
     * when no layout was recorded or when any Throwable occurs.
     */
    public static Probe createHandler(WebView webView, ProbeFactory proxyFactory, ProbeResult probeResult) {
        try {
            if (probeResult.direct || probeResult.wrapped) {
                ClientSettings settings = getConfig().settings;
                JSONArray array = settings.json.optJSONArray(settings.primaryKey);
                List list = array != null ? ListUtil.parse(array) : settings.primaryDefaults;
                ClientSettings settings1 = getConfig().settings;
                Probe handler = createWrapper(webView, proxyFactory, list, settings1.json.optInt(settings1.primaryDefault, 7));
                if (probeResult.wrapped && handler != null) {
                    Object primaryWebClient = ((FieldProbe) handler).getClient();
                    // The second lookup is skipped when the found object's class equals the
                    // field's declared type. In that case the primary handler itself is returned.
                    if (primaryWebClient != null && !primaryWebClient.getClass().equals(((FieldProbe) handler).field.getType())) {
                        ClientSettings settings2 = getConfig().settings;
                        JSONArray array2 = settings2.json.optJSONArray(settings2.fallbackKey);
                        List list2 = array2 != null ? ListUtil.parse(array2) : settings2.fallbackDefaults;
                        ClientSettings settings3 = getConfig().settings;
                        handler = createWrapper(primaryWebClient, proxyFactory, list2, settings3.json.optInt(settings3.fallbackDefault, 2));
                    }
                }
                return handler;
            }
            return null;
        } catch (Throwable e) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), e, false);
            return null;
        }
    }

    /**
     * Packs the candidate list, the position and the factory into a ProbeRequest. The shared
     * ProxyFactory then builds a probe for the given client object.
     */
    public static Probe createWrapper(Object client, ProbeFactory factory, List list, int position) {
        ProxyFactory cachedProxyFactory = ProxyHolder.getInstance().factory;
        ListWrapper listWrapper = new ListWrapper(list);
        ProbeRequest proxyRequest = new ProbeRequest();
        ProbeRequestSpec requestSpec = proxyRequest.spec;
        requestSpec.index = -1;
        proxyRequest.factory = factory;
        proxyRequest.wrapper = listWrapper;
        requestSpec.list = list;
        requestSpec.position = position;
        // sourceClass records the concrete factory type. Here that is ClientHandleFactory or
        // ChromeHandleFactory, depending on the caller.
        requestSpec.sourceClass = factory.getClass();
        proxyRequest.spec.wrapperClass = ListWrapper.class;
        return cachedProxyFactory.create(client, proxyRequest);
    }

    public static void initProbes(Context context) {
        if (needsClientInit) {
            // The flag is cleared first, so a failing probe is not retried. When probing throws,
            // any cache that was not yet assigned keeps its previous result.
            needsClientInit = false;
            try {
                WebView probeWebView = new WebView(context);
                DelegatingWebViewClient probeClient = new DelegatingWebViewClient(null, new NullWebClient());
                probeWebView.setWebViewClient(probeClient);
                LoggingWebChromeClient probeChrome = new LoggingWebChromeClient(new NullChromeClient());
                probeWebView.setWebChromeClient(probeChrome);
                // Each probe compares against the exact instance installed just above.
                // createHandler reuses the recorded layout for every later WebView.
                clientCache = probeClient(probeWebView, probeClient, new ClientHandleFactory());
                chromeCache = probeClient(probeWebView, probeChrome, new ChromeHandleFactory());
            } catch (Throwable e) {
                ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }
}

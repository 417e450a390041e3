/*
 * Finds the WebViews inside an ad's view hierarchy, records each of them once in webViews, and
 * hands a WebView's JSON report to a script function through the request context. A payload is
 * used only when it is a View; for anything else, null included, collectWebViews adds nothing.
 */
package ad.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/** The ad views whose WebViews are tracked, and the script that hears of them. */
public final class WebViewSource {
    public final RequestContext context;
    public final Config config = new Config();
    public final ArrayList<WebView> webViews = new ArrayList<>();

    public WebViewSource(RequestContext context) {
        this.context = context;
    }

    public View resolveView(Object payload) {
        return payload instanceof View ? (View) payload : null;
    }

    public void collectWebViews(Object payload, ArrayList result) {
        View view = resolveView(payload);
        if (view != null) {
            ViewTreeScanner.collectViews(view, WebView.class, null, true, false, null, null, result);
        }
    }

    public void registerWebViews(Object payload, ArrayList result) {
        for (Object webView : result) {
            // contains matches by equals, so a WebView already recorded is skipped; every element
            // of result must be a WebView or the cast throws.
            if (!webViews.contains(webView)) {
                webViews.add((WebView) webView);
            }
        }
    }

    public void reportWebView(JSONObject json, WebView webView, Object payload) {
        String name = EventNames.build("", "", new StringBuilder(), StringFog.decrypt("", ""));
        RequestContext.callBridge(context, name, false, false, Arrays.asList(json, webView, payload));
    }

    public static final class Config {
        public boolean trackLayoutChanges;
    }
}

/*
 * Forwards WebView page, touch, display and message events to a RequestContext bridge. Each
 * override passes an event name, the JSON payload, the view, an optional extra object and the
 * activity to dispatchEvent. dispatchEvent builds the full event name and calls
 * RequestContext.callBridge with the enabled flag.
 */
package ad.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewEventBridge extends JsBridge {

    public final RequestContext bridge;
    /**
     * Passed unchanged as the third argument of every callBridge call.
     */
    public final boolean enabled;

    public WebViewEventBridge(RequestContext bridge, boolean enabled) {
        this.bridge = bridge;
        this.enabled = enabled;
    }

    @Override
    public final void onPageStartedEvent(JSONObject jsonObject, WebView webView, Activity activity) {
        // Events with no extra object pass null in that slot, so the argument list always has four
        // entries.
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onPageFinishedEvent(JSONObject jsonObject, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onTouchEvent(JSONObject jsonObject, View view, AdEvent adEvent, Object obj) {
        // The view is cast to WebView and the last parameter to Activity. Any other type throws
        // ClassCastException before dispatch.
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, (WebView) view, adEvent, (Activity) obj);
    }

    @Override
    public final void onErrorEvent(JSONObject jsonObject, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onShowEvent(JSONObject jsonObject, View view, AdViewEvent adViewEvent, Object obj) {
        // The show event uses the same casts as touch and passes the AdViewEvent as the extra
        // object.
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, (WebView) view, adViewEvent, (Activity) obj);
    }

    @Override
    public final void onLoadEvent(JSONObject jsonObject, WebView webView, Object obj, Activity activity) {
        // The extra object is forwarded without a cast, while the activity already has its
        // declared type.
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, webView, obj, activity);
    }

    @Override
    public final void onHideEvent(JSONObject jsonObject, View view, AdViewEvent adViewEvent, Object obj) {
        // The hide event mirrors show: the view is cast to WebView and the trailing object to
        // Activity.
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, (WebView) view, adViewEvent, (Activity) obj);
    }

    @Override
    public final void onResumeEvent(JSONObject jsonObject, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onPauseEvent(JSONObject jsonObject, WebView webView, Object obj, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, webView, obj, activity);
    }

    @Override
    public final void onCloseEvent(JSONObject jsonObject, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, webView, null, activity);
    }

    @Override
    public final void onMessageEvent(JSONObject jsonObject, WebView webView, Object obj, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), jsonObject, webView, obj, activity);
    }

    /**
     * The argument order is fixed for every event: payload, view, extra, activity. Arrays.asList
     * gives a fixed-size list that allows null entries.
     */
    public final void dispatchEvent(String eventName, JSONObject jsonObject, WebView webView, Object obj, Activity activity) {
        RequestContext jsbridge = bridge;
        // Derives the full event name from eventName through EventNames.build.
        String buildEvent = EventNames.build("", "", new StringBuilder(), eventName);
        List<Object> post = Arrays.asList(jsonObject, webView, obj, activity);
        // The fourth argument is always false from this bridge. Only enabled varies between
        // instances.
        RequestContext.callBridge(jsbridge, buildEvent, enabled, false, post);
    }
}

/*
 * Declares one callback for each page or view event; the Notify tasks hold a bridge and call one
 * of these callbacks when run.
 */
package ad.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/** Receives the events of a WebView that shows an ad. */
public abstract class JsBridge {
    public abstract void onPageStartedEvent(JSONObject json, WebView webView, Activity activity);

    public abstract void onPageFinishedEvent(JSONObject json, WebView webView, Activity activity);

    /**
     * The touch, show and hide events carry a plain View and take the activity as Object rather
     * than Activity.
     */
    public abstract void onTouchEvent(JSONObject json, View view, AdEvent event, Object activity);

    public abstract void onErrorEvent(JSONObject json, WebView webView, Activity activity);

    public abstract void onShowEvent(JSONObject json, View view, AdViewEvent event, Object activity);

    /**
     * The load, pause and message events take an extra payload as Object; NotifyLoadTask passes a
     * WebEventListener here and NotifyMessageTask passes an AdEvent to onMessageEvent.
     */
    public abstract void onLoadEvent(JSONObject json, WebView webView, Object payload, Activity activity);

    public abstract void onHideEvent(JSONObject json, View view, AdViewEvent event, Object activity);

    public abstract void onResumeEvent(JSONObject json, WebView webView, Activity activity);

    public abstract void onPauseEvent(JSONObject json, WebView webView, Object payload, Activity activity);

    public abstract void onCloseEvent(JSONObject json, WebView webView, Activity activity);

    public abstract void onMessageEvent(JSONObject json, WebView webView, Object payload, Activity activity);
}

package ad.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class NotifyingJsBridge extends JsBridge {

    public final JsBridge listener;
    public final JsBridge delegate;

    public NotifyingJsBridge(RequestContext context, final JsBridge delegate, final JsBridge listener) {
        super();
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final void notifyWithDetails(final JSONObject json, final WebView webView, final Object payload, final Activity activity) {
        this.delegate.notifyWithDetails(json, webView, payload, activity);
        final JsBridge listener = this.listener;
        MainThread.post(new NotifyWithDetailsTask(listener, json, webView, (WebEventListener) payload, activity));
    }

    @Override
    public final void notifyWithEvent(final JSONObject json, final WebView webView, final Object payload, final Activity activity) {
        this.delegate.notifyWithEvent(json, webView, payload, activity);
        final JsBridge listener = this.listener;
        MainThread.post(new KeyEventTask(listener, json, webView, (WebEventListener) payload, activity));
    }

    @Override
    public final void notifyFirst(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.notifyFirst(json, webView, activity);
        final JsBridge listener = this.listener;
        MainThread.post(new NotifyFirstTask(listener, json, webView, activity));
    }

    @Override
    public final void notifySecond(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.notifySecond(json, webView, activity);
        final JsBridge listener = this.listener;
        MainThread.post(new NotifySecondTask(listener, json, webView, activity));
    }

    @Override
    public final void notifyThird(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.notifyThird(json, webView, activity);
        final JsBridge listener = this.listener;
        MainThread.post(new NotifyThirdTask(listener, json, webView, activity));
    }

    @Override
    public final void notifyFourth(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.notifyFourth(json, webView, activity);
        final JsBridge listener = this.listener;
        MainThread.post(new NotifyFourthTask(listener, json, webView, activity));
    }

    @Override
    public final void notifyFifth(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.notifyFifth(json, webView, activity);
        final JsBridge listener = this.listener;
        MainThread.post(new ViewKeyEventTask(listener, json, webView, activity));
    }

    @Override
    public final void notifyWithTag(final JSONObject json, final WebView webView, final Object payload, final Activity activity) {
        this.delegate.notifyWithTag(json, webView, payload, activity);
        final JsBridge listener = this.listener;
        MainThread.post(new NotifyWithTagTask(listener, json, webView, (AdEvent) payload, activity));
    }

}

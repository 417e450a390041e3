/*
 * Forwards each JsBridge event to the delegate bridge first, on the calling thread. It then wraps
 * the same arguments in a task handed to MainThread.post, which notifies the listener bridge. The
 * task is posted only after the delegate returns, so a delegate that throws keeps the listener
 * from hearing about that event. Both bridges are fixed at construction and shared by every event.
 * Typed payloads are cast right before posting.
 */
package ad.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class NotifyingJsBridge extends JsBridge {

    public final JsBridge listener;
    public final JsBridge delegate;

    public NotifyingJsBridge(RequestContext context, final JsBridge delegate, final JsBridge listener) {
        super();
        // Neither bridge is null-checked: a null delegate fails on the first event, and a null
        // listener is passed as is into each task.
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final void onLoadEvent(final JSONObject json, final WebView webView, final Object payload, final Activity activity) {
        this.delegate.onLoadEvent(json, webView, payload, activity);
        // payload is cast to WebEventListener only after the delegate has handled the event; a
        // payload of another type throws ClassCastException at that point, and no task is posted.
        MainThread.post(new NotifyLoadTask(listener, json, webView, (WebEventListener) payload, activity));
    }

    @Override
    public final void onPauseEvent(final JSONObject json, final WebView webView, final Object payload, final Activity activity) {
        this.delegate.onPauseEvent(json, webView, payload, activity);
        // Same order and cast as onLoadEvent: delegate first, then the WebEventListener cast, then
        // the post.
        MainThread.post(new NotifyPauseTask(listener, json, webView, (WebEventListener) payload, activity));
    }

    @Override
    public final void onPageStartedEvent(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.onPageStartedEvent(json, webView, activity);
        // Page lifecycle events carry no payload, so the task is built from the JSON, the WebView
        // and the activity alone.
        MainThread.post(new NotifyPageStartedTask(listener, json, webView, activity));
    }

    @Override
    public final void onPageFinishedEvent(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.onPageFinishedEvent(json, webView, activity);
        MainThread.post(new NotifyPageFinishedTask(listener, json, webView, activity));
    }

    @Override
    public final void onErrorEvent(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.onErrorEvent(json, webView, activity);
        MainThread.post(new NotifyErrorTask(listener, json, webView, activity));
    }

    @Override
    public final void onResumeEvent(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.onResumeEvent(json, webView, activity);
        MainThread.post(new NotifyResumeTask(listener, json, webView, activity));
    }

    @Override
    public final void onCloseEvent(final JSONObject json, final WebView webView, final Activity activity) {
        this.delegate.onCloseEvent(json, webView, activity);
        MainThread.post(new NotifyCloseTask(listener, json, webView, activity));
    }

    @Override
    public final void onMessageEvent(final JSONObject json, final WebView webView, final Object payload, final Activity activity) {
        this.delegate.onMessageEvent(json, webView, payload, activity);
        // Here payload must be an AdEvent; the cast happens at the same point, after the delegate
        // has run.
        MainThread.post(new NotifyMessageTask(listener, json, webView, (AdEvent) payload, activity));
    }

    @Override
    public final void onTouchEvent(final JSONObject json, final View view, final AdEvent event, final Object activity) {
        this.delegate.onTouchEvent(json, view, event, activity);
        // View-based events pass the typed event and the Object activity to the task unchanged,
        // with no cast.
        MainThread.post(new NotifyTouchTask(listener, json, view, event, activity));
    }

    @Override
    public final void onShowEvent(final JSONObject json, final View view, final AdViewEvent event, final Object activity) {
        this.delegate.onShowEvent(json, view, event, activity);
        MainThread.post(new NotifyShowTask(listener, json, view, event, activity));
    }

    @Override
    public final void onHideEvent(final JSONObject json, final View view, final AdViewEvent event, final Object activity) {
        this.delegate.onHideEvent(json, view, event, activity);
        MainThread.post(new NotifyHideTask(listener, json, view, event, activity));
    }

}

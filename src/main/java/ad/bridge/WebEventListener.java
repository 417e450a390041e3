package ad.bridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** Decides whether a WebView's navigation is overridden. */
public interface WebEventListener {
    boolean shouldOverrideUrl(WebView webView, String uri, boolean flag);

    boolean shouldOverrideRequest(WebView webView, WebResourceRequest request, boolean flag);
}

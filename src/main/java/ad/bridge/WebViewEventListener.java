/*
 * Callbacks for WebView page start, page load, load error and URL change, each receiving the
 * WebView involved.
 */
package ad.bridge;

import android.webkit.WebView;

public interface WebViewEventListener {
    void onPageLoaded(WebView webView, String url, boolean shouldOverride);

    void onPageStarted(WebView webView);

    void onError(WebView webView, String url, String altUrl);

    void onUrlChanged(WebView webView, String url);
}

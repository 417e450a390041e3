/*
 * Function that ignores its arguments and context and returns the inneractive_webview_mraid view
 * resource id, boxed as an Integer.
 */
package ad.bridge;

import com.fyber.inneractive.sdk.R;

import java.util.ArrayList;

public final class WebViewIdResolver implements Function {
    public final WebViewHost owner;

    public WebViewIdResolver(WebViewHost webViewHost) {
        this.owner = webViewHost;
    }

    @Override // ad.bridge.Function
    public final Object invoke(ArrayList args, CallContext context) {
        // Throws NullPointerException when no owner was given.
        this.owner.getClass();
        return Integer.valueOf(R.id.inneractive_webview_mraid);
    }
}

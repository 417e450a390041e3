/*
 * Layout-change listener that waits for the host's payload to contain WebViews. On each layout
 * change it asks the host to collect them; once any are found, it registers them and reports the
 * first one. Unless the host config keeps tracking layout changes, it then removes itself from the
 * view the host resolves for the payload.
 */
package ad.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class WebViewLayoutListener implements View.OnLayoutChangeListener {
    public final WebViewSource host;
    public final Object payload;

    public WebViewLayoutListener(WebViewSource host, Object payload) {
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any Throwable is logged and swallowed, so failures do not propagate into the layout
        // pass.
        try {
            ArrayList result = new ArrayList<>();
            host.collectWebViews(payload, result);
            if (!result.isEmpty()) {
                View targetView = host.resolveView(payload);
                if (targetView != null && !host.config.trackLayoutChanges) {
                    targetView.removeOnLayoutChangeListener(this);
                }
                host.registerWebViews(payload, result);
                // Only the first collected WebView is reported, together with a new empty JSON
                // object.
                host.reportWebView(new JSONObject(),
                        (WebView) result.get(0),
                        payload);
            }
        } catch (Throwable th) {
            ErrorLogger.log(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    th,
                    false);
        }
    }
}

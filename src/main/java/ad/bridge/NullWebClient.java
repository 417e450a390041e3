package ad.bridge;

import android.webkit.WebViewClient;

/** A client that does nothing of its own: used to probe where a WebView keeps its client. */
public final class NullWebClient extends WebViewClient {
}

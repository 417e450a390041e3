package ad.bridge;

import android.webkit.WebChromeClient;

/** A client that does nothing of its own: used to probe where a WebView keeps its client. */
public final class NullChromeClient extends WebChromeClient {
}

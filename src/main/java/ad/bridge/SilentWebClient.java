package ad.bridge;

import android.webkit.WebViewClient;

/** A client that does nothing of its own: used to check the platform getter. */
public final class SilentWebClient extends WebViewClient {
}

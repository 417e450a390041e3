package ad.bridge;

import android.webkit.WebChromeClient;

/** A client that does nothing of its own: used to check the platform getter. */
public final class SilentChromeClient extends WebChromeClient {
}

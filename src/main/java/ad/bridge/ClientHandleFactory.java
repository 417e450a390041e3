/*
 * A ProbeFactory set up for the WebViewClient class.
 */
package ad.bridge;

import android.webkit.WebViewClient;

public final class ClientHandleFactory extends ProbeFactory {
    public ClientHandleFactory() {
        super(WebViewClient.class);
    }
}

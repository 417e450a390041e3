/*
 * A ProbeFactory set up for the WebChromeClient class.
 */
package ad.bridge;

import android.webkit.WebChromeClient;

public final class ChromeHandleFactory extends ProbeFactory {
    public ChromeHandleFactory() {
        super(WebChromeClient.class);
    }
}

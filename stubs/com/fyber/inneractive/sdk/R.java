// Stand-in for the Fyber Inneractive SDK (its resource ids): only what this library calls.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static final int inneractive_webview_mraid = 0x7f0a0001;
    }
}

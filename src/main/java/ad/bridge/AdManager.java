/*
 * Runs one ad request per load call while flagging itself busy, and keeps the connectivity
 * receiver it was built with.
 */
package ad.bridge;

public final class AdManager {
    public static final String TAG = AdManager.class.getSimpleName();

    public final ConnectivityReceiver connectivity;

    /** True while a request is being made. */
    public volatile boolean busy;

    public AdManager(ConnectivityReceiver connectivity) {
        this.connectivity = connectivity;
    }

    public final void load(AdRequest request, AdCallback callback) {
        busy = true;
        try {
            request.send(callback);
        } finally {
            busy = false;
        }
    }
}

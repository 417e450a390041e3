/*
 * Runs an ad load again through the AdManager when the device is connected; otherwise it adds an
 * AdRetryTask to the connectivity receiver's listeners.
 */
package ad.bridge;

/** Makes an ad request again; when offline it waits for connectivity with an AdRetryTask. */
public final class RetryOwner implements Runnable {
    public final AdManager manager;
    public final AdRequest request;
    public final AdCallback callback;

    public RetryOwner(AdManager manager, AdRequest request, AdCallback callback) {
        this.manager = manager;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ConnectivityReceiver connectivity = manager.connectivity;
        // Connectivity is checked only once, at the moment run starts.
        if (connectivity.isConnected()) {
            manager.load(request, callback);
        } else {
            // The listener list is guarded by the receiver's own monitor, the same lock RetryTask
            // holds when it removes itself.
            synchronized (connectivity) {
                connectivity.listeners.add(new AdRetryTask(this, request, callback));
            }
        }
    }
}

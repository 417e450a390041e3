/*
 * Runs when connectivity listeners are notified. It unregisters itself from the receiver. Unless
 * the manager is busy, it re-issues its stored request and callback through a new RetryOwner on a
 * fresh single-thread executor.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdRetryTask implements Listener {

    public final RetryOwner owner;

    public final AdRequest request;
    public final AdCallback callback;

    public AdRetryTask(RetryOwner owner, AdRequest request, AdCallback callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ConnectivityReceiver connectivity = owner.manager.connectivity;
        // Removal happens under the receiver's lock, which makes this a one-shot listener.
        // notifyListeners iterates over a copy of the set, so this removal is allowed during
        // dispatch.
        synchronized (connectivity) {
            connectivity.listeners.remove(this);
        }
        AdManager manager = owner.manager;
        // While the manager is busy, only a warning is logged and the request is dropped, because
        // this listener is already unregistered.
        if (manager.busy) {
            AdLog.warn(AdManager.TAG, StringFog.decrypt("", ""));
        } else {
            RetryOwner retry = new RetryOwner(manager, request, callback);
            try {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(retry);
                // Calling shutdown after execute still lets the queued retry run. The executor
                // then accepts no more work and its thread ends.
                executor.shutdown();
            } catch (Throwable e) {
                ErrorLogger.log(RetryLog.TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }
}

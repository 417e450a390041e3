/*
 * A connectivity listener that removes itself from the receiver under the receiver's lock, then
 * calls fetch again with the same request and callback.
 */
package ad.bridge;

/** Waits for connectivity, then fetches again. */
public final class RetryTask implements Listener {
    public final AdFetchTask task;
    public final FetchRequest request;
    public final MessageCallback callback;

    public RetryTask(AdFetchTask task, FetchRequest request, MessageCallback callback) {
        this.task = task;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ConnectivityReceiver receiver = task.fetcher.network.receiver;
        synchronized (receiver) {
            // Taking itself out first means the list no longer holds this task when the new fetch
            // starts.
            receiver.listeners.remove(this);
        }
        // fetch reads request.preferred again, so the retry can use a different URL from the first
        // attempt.
        task.fetcher.fetch(request, callback);
    }
}

/*
 * Starts a config fetch by picking a URL from the request and queueing an AdFetchTask on
 * TaskRunner's single background thread. The nested Network holds the connectivity receiver that
 * RetryTask waits on.
 */
package ad.bridge;

/**
 * Fetches the remote config off the main thread and keeps it in its cache.
 */
public final class RemoteConfigFetcher {
    public static final String CODEC_KEY = "ad.bridge.config";

    public final Network network;
    public final CacheSession cache;

    public RemoteConfigFetcher(ConnectivityReceiver receiver, CacheSession cache) {
        this.network = new Network(receiver);
        this.cache = cache;
    }

    public final void fetch(FetchRequest request, MessageCallback callback) {
        // The flag is read on every call, so a retry that calls fetch again picks the URL from the
        // request's current state.
        String url = request.preferred ? request.preferredUrl : request.otherUrl;
        // Returns without waiting for the fetch; the callback and request.key are handed to the
        // AdFetchTask.
        TaskRunner.post(new AdFetchTask(this, url, request, request.key, callback));
    }

    public static final class Network {
        public final ConnectivityReceiver receiver;

        public Network(ConnectivityReceiver receiver) {
            this.receiver = receiver;
        }
    }
}

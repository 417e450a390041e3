/*
 * Looks up a request's query in its session's cache store when run, then posts the resulting
 * identifier to the main thread as a QueryResult, using 0 if the lookup throws.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class QueryTask extends Task {
    public final QueryRequest request;
    public final ResultCallback callback;

    public QueryTask(QueryRequest queryRequest, ResultCallback resultCallback) {
        this.request = queryRequest;
        this.callback = resultCallback;
    }

    @Override // ad.bridge.Task
    public final void run() {
        QueryRequest queryRequest = this.request;
        CacheSession cacheSession = queryRequest.session;
        String suffix = StringFog.decrypt("", "");
        // The lookup key is the request's query followed by the decrypted suffix.
        String query = queryRequest.query + suffix;
        CacheStore store = cacheSession.store;
        // fail outside the guarded lookup when the store is missing
        store.getClass();
        // Stays 0 when the lookup throws, so a result is posted either way.
        int resolveIdentifier = 0;
        try {
            resolveIdentifier = store.backend.lookup(query);
        } catch (Throwable th) {
            // a failed lookup reports 0
        }
        MainThread.post(new QueryResult(this, resolveIdentifier));
    }
}

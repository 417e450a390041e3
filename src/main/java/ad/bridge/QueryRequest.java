/*
 * Pairs a CacheSession with a query string, both fixed at construction.
 */
package ad.bridge;

public final class QueryRequest {
    public final CacheSession session;
    public final String query;

    public QueryRequest(CacheSession session, String query) {
        this.session = session;
        this.query = query;
    }
}

/*
 * Pairs a response body with its status, and wraps the numeric code in a nested Status holder.
 */
package ad.bridge;

public final class HttpResponse {
    public final Status status;
    public final String body;

    public HttpResponse(int code, String body) {
        this.status = new Status(code);
        this.body = body;
    }

    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}

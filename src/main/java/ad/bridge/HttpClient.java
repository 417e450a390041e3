/*
 * Performs a blocking HTTP GET and returns the status code with the whole body decoded as UTF-8.
 */
package ad.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpClient {
    /** A plain GET; the body of an error status is read from the error stream. */
    public static HttpResponse get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // Codes of 400 and up are read from the error stream, which can be null when there is
            // no body; the response then has an empty body.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    // Reads 4096-byte chunks until the stream ends.
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return new HttpResponse(code, out.toString("UTF-8"));
        } finally {
            // Disconnects even when reading throws, so the connection is always released.
            connection.disconnect();
        }
    }
}

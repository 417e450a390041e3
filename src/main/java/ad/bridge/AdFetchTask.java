/*
 * Fetches a remote configuration over HTTP, caches the payload and a fetch timestamp under the
 * cache key, and posts delivery to the callback on the main thread. While offline, the request is
 * parked on the connectivity receiver as a RetryTask instead of failing. A 403 or 404 from certain
 * URLs restarts the fetch with preferred cleared.
 */
package ad.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdFetchTask extends Task {
    public final RemoteConfigFetcher fetcher;
    public final String url;
    public final FetchRequest request;
    public final String cacheKey;
    public final MessageCallback callback;

    public AdFetchTask(RemoteConfigFetcher fetcher, String url, FetchRequest request, String cacheKey, MessageCallback callback) {
        this.fetcher = fetcher;
        this.url = url;
        this.request = request;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    /**
     * Returns the response as is when the JSON lacks the encoded field or that field is empty.
     * Otherwise it decodes the field using two more fields and the fetcher's codec key. Input that
     * is not JSON throws JSONException.
     */
    public static String extractPayload(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        String encoded = json.optString(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(encoded)) {
            return response;
        }
        String firstParam = json.optString(StringFog.decrypt("", ""));
        String secondParam = json.optString(StringFog.decrypt("", ""));
        return PayloadCodec.decode(encoded, RemoteConfigFetcher.CODEC_KEY, firstParam, secondParam);
    }

    @Override
    public final void run() {
        String fetchUrl = this.url;
        FetchRequest fetchRequest = this.request;
        String fetchedKey = this.cacheKey;
        MessageCallback messageCallback = this.callback;
        ConnectivityReceiver receiver = this.fetcher.network.receiver;
        boolean connected;
        // This is the same lock scheduleRetry takes to add listeners.
        synchronized (receiver) {
            connected = receiver.connected;
        }
        if (!connected) {
            scheduleRetry(fetchRequest, messageCallback);
        } else {
            try {
                HttpResponse response = HttpClient.get(fetchUrl);
                if (response != null && response.status.code == 200) {
                    String receivedMessage = extractPayload(response.body);
                    // Payloads the charset cannot encode are logged and dropped, and empty ones
                    // are skipped, so neither reaches the callback.
                    if (!Charset.forName(StringFog.decrypt("", "")).newEncoder().canEncode(receivedMessage)) {
                        ErrorLogger.log(StringFog.decrypt("", ""),
                                StringFog.decrypt("", "") + fetchUrl + StringFog.decrypt("", ""),
                                null, false);
                    } else if (!TextUtils.isEmpty(receivedMessage)) {
                        CacheSession cacheSession = this.fetcher.cache;
                        cacheSession.put(fetchedKey, receivedMessage);
                        String timedFetchedKey = fetchedKey + StringFog.decrypt("", "");
                        // The timestamp, in epoch milliseconds, is stored under the key plus a
                        // suffix before delivery is posted.
                        cacheSession.put(timedFetchedKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
                        MainThread.post(new ConfigDeliveryTask(messageCallback, fetchedKey, receivedMessage));
                    }
                } else if (!this.fetcher.network.receiver.isConnected()) {
                    scheduleRetry(fetchRequest, messageCallback);
                } else if (response != null) {
                    int statusCode = response.status.code;
                    // This changes the request object itself, so the flag stays cleared for any
                    // later fetch of it. Other error statuses end the task silently.
                    if ((statusCode == 403 || statusCode == 404) && fetchUrl.contains(StringFog.decrypt("", ""))) {
                        fetchRequest.preferred = false;
                        this.fetcher.fetch(fetchRequest, messageCallback);
                    }
                }
            } catch (Exception e) {
                // Exceptions, including JSON failures from extractPayload, become retries when
                // offline and are logged otherwise.
                if (!this.fetcher.network.receiver.isConnected()) {
                    scheduleRetry(fetchRequest, messageCallback);
                } else {
                    ErrorLogger.log(StringFog.decrypt("", ""),
                            TextFormatter.format("", "", new StringBuilder(), fetchUrl), e, false);
                }
            }
        }
    }

    /**
     * Adds the retry to the receiver's listener list under the same lock run uses to read the
     * connected flag.
     */
    public final void scheduleRetry(FetchRequest fetchRequest, MessageCallback messageCallback) {
        ConnectivityReceiver receiver = this.fetcher.network.receiver;
        RetryTask retryTask = new RetryTask(this, fetchRequest, messageCallback);
        synchronized (receiver) {
            receiver.listeners.add(retryTask);
        }
    }
}

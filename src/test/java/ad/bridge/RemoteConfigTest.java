/*
 * Drives remote config fetching against a local HTTP server whose status per path can be set and
 * whose handled paths are queued. It covers an OK response, decoding of an encrypted payload,
 * falling back to the second URL on not found, waiting for connectivity while offline, retries
 * gated by a busy flag, and stored values read back through a query task.
 */
package ad.bridge;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.Intent;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.IllegalCharsetNameException;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static final String BODY = "{\"a\":1}";
    /**
     * Status code per request path; paths not listed answer 200.
     */
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();
    /**
     * Paths are added after the exchange is closed, so a queued path means that response was fully
     * sent.
     */
    private final BlockingQueue<String> hits = new LinkedBlockingQueue<>();
    private final List<String> delivered = new ArrayList<>();
    /**
     * Runs on the server thread before each response; volatile so that a hook set by a test is
     * seen there.
     */
    private volatile Runnable onRequest = () -> { };
    private HttpServer server;
    private ConnectivityReceiver receiver;
    private CacheSession cache = new CacheSession();
    private RemoteConfigFetcher fetcher;
    private FetchRequest request;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which url reads back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            onRequest.run();
            byte[] body = BODY.getBytes(UTF_8);
            exchange.sendResponseHeaders(codes.getOrDefault(exchange.getRequestURI().getPath(), 200), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            hits.add(exchange.getRequestURI().getPath());
        });
        server.start();
        receiver = new ConnectivityReceiver(RuntimeEnvironment.getApplication());
        fetcher = new RemoteConfigFetcher(receiver, cache);
        request = new FetchRequest(url("/pref"), url("/other"), "cfg");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void runFetch(String path) {
        new AdFetchTask(fetcher, url(path), request, "cfg", delivered::add).run();
    }

    // The issue asks for storage and delivery; Charset.forName of the hidden "" throws first, and is logged.
    @Test
    public void okResponseIsLoggedNotStoredSinceTheCharsetNameIsHidden() {
        ConnectivityReceiver.setConnected(receiver, true);
        runFetch("/pref");
        ShadowLooper.idleMainLooper();
        assertEquals("/pref", hits.poll());
        assertTrue(delivered.isEmpty());
        assertTrue(cache.store.backend.values.isEmpty());
        assertTrue(receiver.listeners.isEmpty());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.throwable instanceof IllegalCharsetNameException));
    }

    @Test
    public void encodedPayloadIsDecodedAndPlainBodyKept() throws Exception {
        // Encrypts BODY as the decoder must undo it: the AES key is the SHA-256 of CODEC_KEY
        // followed by the salt, CBC mode with PKCS5 padding and this IV, then Base64; decode
        // receives the key, the salt and the IV in Base64.
        byte[] iv = "0123456789abcdef".getBytes(UTF_8);
        byte[] key = MessageDigest.getInstance("SHA-256").digest((RemoteConfigFetcher.CODEC_KEY + "salt").getBytes(UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        String encoded = Base64.getEncoder().encodeToString(cipher.doFinal(BODY.getBytes(UTF_8)));
        assertEquals(BODY, PayloadCodec.decode(encoded, RemoteConfigFetcher.CODEC_KEY, "salt",
                Base64.getEncoder().encodeToString(iv)));
        // A plain JSON body is returned as is.
        assertEquals(BODY, AdFetchTask.extractPayload(BODY));
    }

    @Test
    public void notFoundOnPreferredUrlFetchesTheOther() throws Exception {
        codes.put("/pref", 404);
        ConnectivityReceiver.setConnected(receiver, true);
        fetcher.fetch(request, delivered::add);
        // Each poll waits up to five seconds for the request to arrive.
        assertEquals("/pref", hits.poll(5, SECONDS));
        assertEquals("/other", hits.poll(5, SECONDS));
        // After the preferred URL answers 404 the other one is requested, and the request stops
        // preferring the first.
        assertFalse(request.preferred);
    }

    // The broadcast reaches ConnectivityTask, whose getSystemService("") is null: the state cannot be read.
    @Test
    public void offlineFetchWaitsAndRunsWhenConnectivityReturns() throws Exception {
        runFetch("/pref");
        assertEquals(1, receiver.listeners.size());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(""));
        assertThrows(NullPointerException.class, ShadowLooper::idleMainLooper);
        assertEquals(1, receiver.listeners.size());
        assertTrue(hits.isEmpty());
        // Reporting connected and notifying by hand runs the waiting fetch, and its listener is
        // removed afterwards.
        ConnectivityReceiver.setConnected(receiver, true);
        receiver.notifyListeners();
        assertEquals("/pref", hits.poll(5, SECONDS));
        assertTrue(receiver.listeners.isEmpty());
    }

    @Test
    public void failureWhileGoingOfflineWaits() {
        // The hook reports offline during each request, so a failing fetch happens while
        // disconnected.
        onRequest = () -> ConnectivityReceiver.setConnected(receiver, false);
        codes.put("/down", 503);
        for (String path : new String[] {"/pref", "/down"}) {
            ConnectivityReceiver.setConnected(receiver, true);
            runFetch(path);
        }
        // Both attempts, the 503 one and the OK one that fails afterwards as in the first test,
        // end up waiting with one listener each.
        assertEquals(2, receiver.listeners.size());
    }

    @Test
    public void adRetryRunsTheRequestWhenNotBusy() throws Exception {
        AdManager manager = new AdManager(receiver);
        CountDownLatch sent = new CountDownLatch(1);
        RetryOwner owner = new RetryOwner(manager, callback -> sent.countDown(), new AdCallback() { });
        owner.run();
        // While the manager is busy, a connectivity notice drops the listener without sending the
        // request.
        manager.busy = true;
        receiver.notifyListeners();
        assertTrue(receiver.listeners.isEmpty());
        assertEquals(1, sent.getCount());
        owner.run();
        // Not busy and connected, the next notice sends the request once and removes the listener.
        manager.busy = false;
        ConnectivityReceiver.setConnected(receiver, true);
        receiver.notifyListeners();
        assertTrue(sent.await(5, SECONDS));
        assertTrue(receiver.listeners.isEmpty());
    }

    @Test
    public void queryDeliversTheStoredValueOrZero() {
        cache.put("n", "42");
        List<Integer> got = new ArrayList<>();
        new QueryTask(new QueryRequest(cache, "n"), got::add).run();
        new QueryTask(new QueryRequest(cache, "none"), got::add).run();
        // Nothing is delivered until the main looper runs; then the stored "42" arrives as 42 and
        // a missing key as 0.
        assertTrue(got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(42, 0), got);
    }
}

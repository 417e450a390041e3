/*
 * A single Robolectric test runs three parts of the library in order: wrapping a WebView's
 * clients, reading values off three ad SDKs' objects through script-callable functions, and the
 * script tokenizer and parser. It asserts nothing, so the test fails only when a step throws. Each
 * step prints its outcome to standard output.
 */
import ad.bridge.ApiResponseBody;
import ad.bridge.ApiResponseSource;
import ad.bridge.AmazonAdapter;
import ad.bridge.BidIdFetcher;
import ad.bridge.DelegatingWebViewClient;
import ad.bridge.ExpressionParser;
import ad.bridge.ExpressionTokenizer;
import ad.bridge.Function;
import ad.bridge.Invocation;
import ad.bridge.LoggingWebChromeClient;
import ad.bridge.Node;
import ad.bridge.RequestContext;
import ad.bridge.Token;
import ad.bridge.TokenType;
import ad.bridge.VideoAdChecker;
import ad.bridge.WebViewClientHelper;
import ad.bridge.WebViewHost;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amazon.device.ads.DTBAdResponse;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Uses the library as an app would, and prints what each step gives. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Robolectric's setup drives the activity through create, start and resume, which gives
        // the WebView a live Context without a device.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);

        // 1. Wrap a WebView's clients: the app's client and the library's both see each page event.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println("app's client: page finished " + url);
            }
        });
        // This must be read before the wrapper is installed below; asked afterwards, the WebView
        // would give the wrapper rather than the app's client.
        WebViewClient appClient = WebViewClientHelper.getWebViewClient(webView);
        System.out.println("client found on the WebView: " + appClient.getClass().getName());
        WebViewClient libraryClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println("library's client: page finished " + url);
            }
        };
        DelegatingWebViewClient wrapper = new DelegatingWebViewClient(appClient, libraryClient);
        webView.setWebViewClient(wrapper);
        // Called directly, in place of the event a real page load would send; no page is loaded
        // here.
        wrapper.onPageFinished(webView, "http://localhost/ad.html");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                System.out.println("app's chrome client: progress " + newProgress);
            }
        });
        // Same order as above: the app's chrome client is fetched while it is still installed, and
        // only then wrapped and replaced.
        LoggingWebChromeClient chrome = new LoggingWebChromeClient(WebViewClientHelper.getWebChromeClient(webView));
        webView.setWebChromeClient(chrome);
        chrome.onProgressChanged(webView, 100);

        // 2. Read values off SDK objects through script-callable functions.
        Function bidId = new BidIdFetcher(new AmazonAdapter());
        // Each function takes its arguments as a list, here just the SDK object, and null as its
        // second argument.
        System.out.println("Amazon bid id: " + bidId.invoke(list(new DTBAdResponse("bid-7", "crid-3")), null));
        Function body = new ApiResponseBody(new ApiResponseSource());
        System.out.println("Smaato response body: " + body.invoke(list(new ApiAdResponse("<vast/>")), null));
        Function video = new VideoAdChecker(new WebViewHost());
        System.out.println("Fyber spot holds video: "
                + video.invoke(list(new InneractiveAdSpot(new InneractiveAdSpot.AdContent(true), null)), null));

        // 3. Tokenize a line of script, then parse a token list into a node and evaluate it.
        ArrayList tokens = ExpressionTokenizer.tokenize("example", "line", "call(1, [2]);");
        System.out.println("tokens: " + tokens);
        // One literal token built by hand, so the parser gets known input rather than the
        // tokenizer's output.
        ArrayList parsed = new ArrayList(Arrays.asList(new Token(TokenType.LITERAL, "42")));
        Node node = new ExpressionParser().parseConditional(parsed);
        RequestContext context = new RequestContext("app", "key");
        // resolve gives a ClassResult; its value field holds the evaluated result that gets
        // printed.
        System.out.println("parsed: " + node.getClass().getSimpleName() + " = "
                + node.resolve(new Invocation(null, null, null, null, true), context).value);
    }

    /**
     * Copies into a new ArrayList because Arrays.asList is a fixed-size view over the array, while
     * the calls here take a resizable ArrayList.
     */
    private static ArrayList list(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }
}

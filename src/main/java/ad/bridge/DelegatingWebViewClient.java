/*
 * Chains two WebViewClients so each WebView callback reaches both. The primary client is called
 * first inside a try block that logs and swallows anything it throws. Then the fallback client is
 * called, or the base WebViewClient behaviour runs when there is no fallback. For callbacks that
 * return a value, the fallback's or super's answer is normally the one returned; URL-override
 * checks differ, because a true from the primary wins. Instances can nest when the fallback is
 * itself a DelegatingWebViewClient. invoke lets a script caller fetch either wrapped client by key
 * or reach other members by name.
 */
package ad.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DelegatingWebViewClient extends WebViewClient implements WebEventListener, ClientHandle {

    /**
     * Tag used for every ErrorLogger.log call in this class and passed to ReflectiveCall.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * Name keys matched by invoke: KEY_FIRST yields fallbackClient and KEY_SECOND yields
     * primaryClient.
     */
    public static final String KEY_FIRST = StringFog.decrypt("", "");
    public static final String KEY_SECOND = StringFog.decrypt("", "");
    /**
     * Second receiver of each callback, and the one whose answer is usually returned; it may be
     * null, in which case the WebViewClient defaults in super are used instead.
     */
    public final WebViewClient fallbackClient;
    /**
     * First receiver of each callback; it is never null-checked, so a null here throws inside each
     * try block, the error is logged, and dispatch still goes on to the fallback.
     */
    public final WebViewClient primaryClient;

    public DelegatingWebViewClient(WebViewClient fallbackClient, WebViewClient primaryClient) {
        this.fallbackClient = fallbackClient;
        this.primaryClient = primaryClient;
    }

    @Override
    public final Object invoke(RequestContext requestContext, String name, ArrayList args, CallContext callContext, Invocation invocation) {
        try {
            // Known keys return the wrapped clients; any other name is invoked reflectively.
            int hash = name.hashCode();
            // Each branch tests the hash first and confirms with equals; the literal must stay
            // equal to the key's hashCode, or the branch can never match.
            if (hash == 381550901 && name.equals(KEY_FIRST)) {
                return this.fallbackClient;
            }
            if (hash == 368095040 && name.equals(KEY_SECOND)) {
                return this.primaryClient;
            }
            // Any other name is handled by ReflectiveCall run with the request tag, and the method
            // still returns null; if anything throws, Logger reports it along with the name and
            // null is returned too.
            new ReflectiveCall(requestContext, invocation, LOG_TAG, name).run(requestContext.getTag());
        }
        catch (Exception exception) {
            Logger.report(requestContext.getTag(), MessageFormatter.format("", "", MessageBuilder.build("", "", new StringBuilder(), name)), exception, null);
        }
        return null;
    }

    /**
     * URL-override decision for the String variant. When flag is true the result is forced to
     * true; an outer DelegatingWebViewClient sets it after deciding to override. Example: A has
     * primary P and fallback B, another DelegatingWebViewClient. P returns true, so
     * B.shouldOverrideUrl runs with flag true, B's own primary is notified, B returns true (that
     * value is ignored), and A returns true.
     */
    public final boolean shouldOverrideUrl(WebView webView, String uri, boolean flag) {
        try {
            // The primary is asked before flag is checked, so it is notified even when the result
            // is already forced.
            if (this.primaryClient.shouldOverrideUrlLoading(webView, uri) || flag) {
                WebViewClient webViewClient = this.fallbackClient;
                if (webViewClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) webViewClient).shouldOverrideUrl(webView, uri, true);
                }
                return true;
            }
        }
        catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        // Reached when the primary returned false or threw, and flag is false.
        WebViewClient client = this.fallbackClient;
        // A fallback whose class is exactly WebViewClient is skipped and super decides; subclasses
        // are asked. If the fallback throws, the error is logged and super decides as well.
        if (client != null && !client.getClass().equals(WebViewClient.class)) {
            try {
                return this.fallbackClient.shouldOverrideUrlLoading(webView, uri);
            }
            catch (Throwable throwable) {
                ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
            }
        }
        return super.shouldOverrideUrlLoading(webView, uri);
    }

    /**
     * Same cascade as shouldOverrideUrl for the WebResourceRequest variant, except that every
     * non-null fallback is asked, including a plain WebViewClient instance.
     */
    public final boolean shouldOverrideRequest(WebView webView, WebResourceRequest webResourceRequest, boolean flag) {
        try {
            if (this.primaryClient.shouldOverrideUrlLoading(webView, webResourceRequest) || flag) {
                WebViewClient webViewClient = this.fallbackClient;
                if (webViewClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) webViewClient).shouldOverrideRequest(webView, webResourceRequest, true);
                }
                return true;
            }
        }
        catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            try {
                return client.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            catch (Throwable throwable) {
                ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
            }
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        try {
            this.primaryClient.doUpdateVisitedHistory(webView, url, isReload);
        }
        catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        // Here, and in most callbacks below, the fallback call sits outside any try block, so an
        // exception from the fallback reaches the WebView caller. The exceptions are
        // onFormResubmission and onReceivedClientCertRequest.
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.doUpdateVisitedHistory(webView, url, isReload);
            return;
        }
        super.doUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public final void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        try {
            this.primaryClient.onFormResubmission(webView, dontResend, resend);
        }
        catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        // Only Errors thrown by the fallback or super are caught here; a RuntimeException from
        // either still propagates.
        try {
            WebViewClient client = this.fallbackClient;
            if (client != null) {
                client.onFormResubmission(webView, dontResend, resend);
            } else {
                super.onFormResubmission(webView, dontResend, resend);
            }
        }
        catch (Error error) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), error, false);
        }
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        try {
            this.primaryClient.onLoadResource(webView, url);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onLoadResource(webView, url);
        } else {
            super.onLoadResource(webView, url);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
        try {
            this.primaryClient.onPageCommitVisible(webView, url);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onPageCommitVisible(webView, url);
        } else {
            super.onPageCommitVisible(webView, url);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        try {
            this.primaryClient.onPageFinished(webView, url);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onPageFinished(webView, url);
        } else {
            super.onPageFinished(webView, url);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        try {
            this.primaryClient.onPageStarted(webView, url, bitmap);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        // With no fallback, super receives the page start, so the base class's handling runs after
        // the primary's.
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onPageStarted(webView, url, bitmap);
        } else {
            super.onPageStarted(webView, url, bitmap);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        try {
            this.primaryClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        // Failures in the fallback or in super are caught and logged as well, so nothing thrown on
        // this path leaves the method.
        try {
            WebViewClient client = this.fallbackClient;
            if (client != null) {
                client.onReceivedClientCertRequest(webView, clientCertRequest);
            } else {
                super.onReceivedClientCertRequest(webView, clientCertRequest);
            }
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        try {
            this.primaryClient.onReceivedError(webView, errorCode, description, failingUrl);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onReceivedError(webView, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        try {
            this.primaryClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        try {
            this.primaryClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } else {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        try {
            this.primaryClient.onReceivedLoginRequest(webView, realm, account, args);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onReceivedLoginRequest(webView, realm, account, args);
        } else {
            super.onReceivedLoginRequest(webView, realm, account, args);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        try {
            this.primaryClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        // The same SslErrorHandler object is handed first to the primary and then to the fallback
        // or super.
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onReceivedSslError(webView, sslErrorHandler, sslError);
        } else {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    /**
     * The primary's return value is discarded. With no fallback the method returns true rather
     * than calling super, which tells the WebView that the renderer loss was handled.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        try {
            this.primaryClient.onRenderProcessGone(webView, renderProcessGoneDetail);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        return client != null ? client.onRenderProcessGone(webView, renderProcessGoneDetail) : true;
    }

    @Override
    public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
        try {
            this.primaryClient.onScaleChanged(webView, oldScale, newScale);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onScaleChanged(webView, oldScale, newScale);
        } else {
            super.onScaleChanged(webView, oldScale, newScale);
        }
    }

    @Override
    public final void onTooManyRedirects(WebView webView, Message message, Message message2) {
        try {
            this.primaryClient.onTooManyRedirects(webView, message, message2);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onTooManyRedirects(webView, message, message2);
        } else {
            super.onTooManyRedirects(webView, message, message2);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        try {
            this.primaryClient.onUnhandledKeyEvent(webView, keyEvent);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onUnhandledKeyEvent(webView, keyEvent);
        } else {
            super.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    /**
     * The primary's answer is ignored; only the fallback or super decides whether the key event is
     * consumed, and result keeps that value.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        boolean result = false;
        try {
            this.primaryClient.shouldOverrideKeyEvent(webView, keyEvent);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            result = client.shouldOverrideKeyEvent(webView, keyEvent);
        } else {
            result = super.shouldOverrideKeyEvent(webView, keyEvent);
        }
        return result;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // WebView entry point; starts the cascade with flag false, so only the clients' own
        // answers decide.
        return this.shouldOverrideUrl(webView, url, false);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // WebResourceRequest entry point; also starts with flag false.
        return this.shouldOverrideRequest(webView, webResourceRequest, false);
    }

    /**
     * WebResourceError overload, with the same dispatch order as the legacy onReceivedError above.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        try {
            this.primaryClient.onReceivedError(webView, request, error);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            client.onReceivedError(webView, request, error);
        } else {
            super.onReceivedError(webView, request, error);
        }
    }

    /**
     * The primary may inspect the request, but any response it returns is dropped; the WebView
     * gets only the fallback's or super's response, which may be null.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        WebResourceResponse result = null;
        try {
            this.primaryClient.shouldInterceptRequest(webView, url);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            result = client.shouldInterceptRequest(webView, url);
        } else {
            result = super.shouldInterceptRequest(webView, url);
        }
        return result;
    }

    /**
     * Request-object overload with the same rule: the primary's response is discarded and the
     * fallback's or super's is returned.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        WebResourceResponse result = null;
        try {
            this.primaryClient.shouldInterceptRequest(webView, request);
        } catch (Throwable throwable) {
            ErrorLogger.log(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        WebViewClient client = this.fallbackClient;
        if (client != null) {
            result = client.shouldInterceptRequest(webView, request);
        } else {
            result = super.shouldInterceptRequest(webView, request);
        }
        return result;
    }

}

/*
 * Wraps another WebChromeClient. Each callback is passed first to that wrapped owner, and if the
 * owner throws, the throwable is logged under logTag and the base WebChromeClient handles the
 * call. Overrides that return a value return the owner's result directly and reach super only
 * after a throw. Void overrides call super after the owner on every path. The invoke method lets
 * the bridge query the client by name: one name yields null, another yields the wrapped owner, and
 * every other name goes to a ReflectiveCall.
 */
package ad.bridge;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class LoggingWebChromeClient extends WebChromeClient
  implements ClientHandle {
  /**
   * Tag used for every ErrorLogger call in this class and for each ReflectiveCall built by invoke.
   */
  public static final String logTag =
    StringFog.decrypt("", "");
  /**
   * Method name for which invoke answers null without touching the wrapped client.
   */
  public static final String nullReturnName =
    StringFog.decrypt("", "");
  /**
   * Method name for which invoke hands back the wrapped client itself.
   */
  public static final String selfReturnName =
    StringFog.decrypt("", "");
  /**
   * Wrapped client that receives every callback before any fallback to the base class.
   */
  public final WebChromeClient owner;

  public LoggingWebChromeClient(WebChromeClient owner) {
    this.owner = owner;
  }

  @Override
  public Object invoke(
    RequestContext callerContext,
    String methodName,
    ArrayList parameters,
    CallContext callContext,
    Invocation ad) {
    // A null methodName throws at the first equals; the catch below reports it, and invoke then
    // falls through to return null.
    try {
      if (methodName.equals(nullReturnName)) {
        return null;
      }
      if (methodName.equals(selfReturnName)) {
        return owner;
      }
      // Any other method name is left to a ReflectiveCall.
      ReflectiveCall executor =
        new ReflectiveCall(callerContext, ad, logTag, methodName);
      // The ReflectiveCall runs with the caller's tag and its outcome is not returned, so this
      // path also ends by returning null.
      executor.run(callerContext.getTag());
    } catch (Exception e) {
      Logger.report(callerContext.getTag(),
        LogText.concat("", "",
          LogBuilder.append("", "", new StringBuilder(), methodName)),
        e, null);
    }
    return null;
  }

  /**
   * The owner's bitmap is returned as given, null included; the base poster is used only when the
   * owner throws.
   */
  @Override
  public Bitmap getDefaultVideoPoster() {
    try {
      return owner.getDefaultVideoPoster();
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.getDefaultVideoPoster();
  }

  @Override
  public View getVideoLoadingProgressView() {
    try {
      return owner.getVideoLoadingProgressView();
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.getVideoLoadingProgressView();
  }

  /**
   * Like every void override here, super is called after the owner whether or not the owner threw,
   * so both implementations see the callback.
   */
  @Override
  public void getVisitedHistory(ValueCallback callback) {
    try {
      owner.getVisitedHistory(callback);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.getVisitedHistory(callback);
  }

  @Override
  public void onCloseWindow(WebView window) {
    try {
      owner.onCloseWindow(window);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onCloseWindow(window);
  }

  /**
   * The owner's boolean is final; super supplies the answer only after the owner has thrown.
   */
  @Override
  public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    try {
      return owner.onConsoleMessage(consoleMessage);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.onConsoleMessage(consoleMessage);
  }

  /**
   * Older three-argument console overload, forwarded in the same owner-then-super order.
   */
  @Override
  public void onConsoleMessage(String message, int lineNumber, String sourceID) {
    try {
      owner.onConsoleMessage(message, lineNumber, sourceID);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onConsoleMessage(message, lineNumber, sourceID);
  }

  /**
   * Whether a new window is opened is left to the owner's return value; resultMsg reaches super
   * only if the owner threw.
   */
  @Override
  public boolean onCreateWindow(WebView view, boolean isDialog,
    boolean isUserGesture, Message resultMsg) {
    try {
      return owner.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
  }

  /**
   * All six quota arguments pass through unchanged to both the owner and super.
   */
  @Override
  public void onExceededDatabaseQuota(
    String url,
    String databaseIdentifier,
    long quota,
    long estimatedDatabaseSize,
    long totalQuota,
    WebStorage.QuotaUpdater quotaUpdater) {
    try {
      owner.onExceededDatabaseQuota(
        url, databaseIdentifier, quota, estimatedDatabaseSize,
        totalQuota, quotaUpdater);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onExceededDatabaseQuota(
      url, databaseIdentifier, quota, estimatedDatabaseSize,
      totalQuota, quotaUpdater);
  }

  @Override
  public void onGeolocationPermissionsHidePrompt() {
    try {
      owner.onGeolocationPermissionsHidePrompt();
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onGeolocationPermissionsHidePrompt();
  }

  @Override
  public void onGeolocationPermissionsShowPrompt(
    String origin, GeolocationPermissions.Callback callback) {
    try {
      owner.onGeolocationPermissionsShowPrompt(origin, callback);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onGeolocationPermissionsShowPrompt(origin, callback);
  }

  @Override
  public void onHideCustomView() {
    try {
      owner.onHideCustomView();
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onHideCustomView();
  }

  /**
   * The JavaScript dialog overrides share one shape: the owner's boolean is returned, and the base
   * result is used only after a throw.
   */
  @Override
  public boolean onJsAlert(
    WebView view, String url, String message, JsResult result) {
    try {
      return owner.onJsAlert(view, url, message, result);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.onJsAlert(view, url, message, result);
  }

  @Override
  public boolean onJsBeforeUnload(
    WebView view, String url, String message, JsResult result) {
    try {
      return owner.onJsBeforeUnload(view, url, message, result);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.onJsBeforeUnload(view, url, message, result);
  }

  @Override
  public boolean onJsConfirm(
    WebView view, String url, String message, JsResult result) {
    try {
      return owner.onJsConfirm(view, url, message, result);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.onJsConfirm(view, url, message, result);
  }

  /**
   * The prompt variant also passes defaultValue through to both implementations.
   */
  @Override
  public boolean onJsPrompt(
    WebView view, String url, String message, String defaultValue,
    JsPromptResult result) {
    try {
      return owner.onJsPrompt(view, url, message, defaultValue, result);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.onJsPrompt(view, url, message, defaultValue, result);
  }

  @Override
  public boolean onJsTimeout() {
    try {
      return owner.onJsTimeout();
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.onJsTimeout();
  }

  /**
   * Unlike the other void overrides, the super call sits in its own try, so a throw from the base
   * implementation is logged under logTag instead of reaching the caller.
   */
  @Override
  public void onPermissionRequest(PermissionRequest request) {
    try {
      owner.onPermissionRequest(request);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    try {
      super.onPermissionRequest(request);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
  }

  /**
   * Same two guarded steps as onPermissionRequest, for a cancelled request.
   */
  @Override
  public void onPermissionRequestCanceled(PermissionRequest request) {
    try {
      owner.onPermissionRequestCanceled(request);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    try {
      super.onPermissionRequestCanceled(request);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
  }

  /**
   * newProgress is passed on unchanged to both implementations.
   */
  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    try {
      owner.onProgressChanged(view, newProgress);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onProgressChanged(view, newProgress);
  }

  @Override
  public void onReceivedIcon(WebView view, Bitmap icon) {
    try {
      owner.onReceivedIcon(view, icon);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onReceivedIcon(view, icon);
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    try {
      owner.onReceivedTitle(view, title);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onReceivedTitle(view, title);
  }

  @Override
  public void onReceivedTouchIconUrl(
    WebView view, String url, boolean precomposed) {
    try {
      owner.onReceivedTouchIconUrl(view, url, precomposed);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onReceivedTouchIconUrl(view, url, precomposed);
  }

  @Override
  public void onRequestFocus(WebView view) {
    try {
      owner.onRequestFocus(view);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onRequestFocus(view);
  }

  @Override
  public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    try {
      owner.onShowCustomView(view, callback);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onShowCustomView(view, callback);
  }

  /**
   * Overload carrying requestedOrientation, forwarded in the same order as the two-argument form.
   */
  @Override
  public void onShowCustomView(View view, int requestedOrientation,
    WebChromeClient.CustomViewCallback callback) {
    try {
      owner.onShowCustomView(view, requestedOrientation, callback);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    super.onShowCustomView(view, requestedOrientation, callback);
  }

  /**
   * The owner's boolean is returned directly. Under the WebView contract, true means the owner
   * will invoke filePathCallback, and super is reached only when the owner throws.
   */
  @Override
  public boolean onShowFileChooser(WebView webView,
    ValueCallback filePathCallback,
    WebChromeClient.FileChooserParams fileChooserParams) {
    try {
      return owner.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    } catch (Throwable thrown) {
      ErrorLogger.log(logTag,
        StringFog.decrypt("", ""), thrown, false);
    }
    return super.onShowFileChooser(
      webView, filePathCallback, fileChooserParams);
  }
}

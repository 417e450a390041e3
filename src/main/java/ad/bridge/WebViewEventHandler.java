package ad.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public abstract class WebViewEventHandler implements ViewEventHandler {

  /**
   * Visibility event.
   * @param innerJSON The event data.
   * @param container The WebView container.
   * @param source The source of the event.
   */
  @Override
  public void onVisible(
    JSONObject innerJSON, View container, Object source) {
    handleVisibility(innerJSON,
      (WebView)container, (View)source);
  }

  /**
   * Click event.
   *
   * @param context The event data.
   * @param container The WebView container.
   * @param forwarder The ad event.
   * @param source The source of the event.
   */
  @Override
  public void onClick(
    JSONObject context, View container, AdEvent forwarder, Object source) {
    handleClick(context, (WebView)container,
      forwarder, (View)source);
  }

  /**
   * Load event.
   *
   * @param context The event data.
   * @param container The WebView container.
   * @param source The source of the event.
   */
  @Override
  public void onLoad(
    JSONObject context,
    View container,
    Object source)
  {
    handleLoad(context, (WebView)container,
      (View)source);
  }

  /**
   * Media event.
   * @param context The event data.
   * @param container The WebView container.
   * @param messenger The web event listener.
   * @param source The source of the event.
   */
  @Override
  public void onMediaEvent(
    JSONObject context,
    View container,
    WebEventListener messenger,
    Object source)
  {
    handleMediaEvent(context,
    (WebView)container, messenger,
    (View)source);
  }

  /**
   * Error handler.
   * @param context The event data.
   * @param container The WebView container.
   * @param source The source of the event.
   */
  @Override
  public void onError(
    JSONObject context,
    View container,
    Object source)
  {
    handleError(context, (WebView)container,
      (View)source);
  }

  /**
   * Close ad action.
   * @param context The event data.
   * @param container The WebView container.
   * @param source The source of the event.
   */
  @Override
  public void onClose(
    JSONObject context,
    View container,
    Object source
  ) {
    handleClose(context,
      (WebView)container, (View)source);
  }

  /**
   * Progress event.
   * @param context The event data.
   * @param container The WebView container.
   * @param messenger The web event listener.
   * @param source The source of the event.
   */
  @Override
  public void onProgress(
    JSONObject context,
    View container,
    WebEventListener messenger,
    Object source
  ) {
    handleProgress(context,
      (WebView)container, messenger,
      (View)source);
  }

  /**
   * Video event.
   * @param context The event data.
   * @param container The WebView container.
   * @param source The source of the event.
   */
  @Override
  public void onVideoEvent(
    JSONObject context,
    View container,
    Object source
  ) {
    handleVideoEvent(context,
      (WebView)container, (View)source);
  }

  public abstract void handleLoad(
    JSONObject context,
    WebView container,
    View source);

  public abstract void handleClose(
    JSONObject context,
    WebView container,
    View source);

  public abstract void handleVisibility(
    JSONObject context,
    WebView container,
    View source);

  public abstract void handleVideoEvent(
    JSONObject context,
    WebView container,
    View source);

  public abstract void handleMediaEvent(
    JSONObject context,
    WebView container,
    WebEventListener messenger,
    View source);

  public abstract void handleError(
    JSONObject context,
    WebView container,
    View source);

  public abstract void handleClick(
    JSONObject context,
    WebView container,
    AdEvent forwarder,
    View source);

  public abstract void handleProgress(
    JSONObject context,
    WebView container,
    WebEventListener messenger,
    View source);
}

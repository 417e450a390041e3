/*
 * Runs a MediationNode each time the view is attached to or detached from a window. The node gets
 * its arguments from NodeHost, which resolves the stored list with this listener and the view as
 * extra values. When async is set, the node is posted to MainThread as a NodeDispatchTask.
 * Otherwise it runs on the calling thread with ad and ad.next as parent. Any throwable is caught
 * and logged under the context's tag, so it never reaches the view system.
 */
package ad.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a node when the view is attached to or detached from a window.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final NodeHost host;
  public final List args;
  public final MediationNode onAttach;
  public final MediationNode onDetach;
  public final boolean async;
  public final Invocation ad;
  public final RequestContext context;

  public AttachStateListener(
    NodeHost host,
    MediationNode onAttach,
    MediationNode onDetach,
    List args,
    boolean async,
    Invocation ad,
    RequestContext context)
  {
    this.host = host;
    this.onAttach = onAttach;
    this.onDetach = onDetach;
    this.args = args;
    this.async = async;
    this.ad = ad;
    this.context = context;
  }

  public void dispatch(MediationNode node, View view) {
    try {
      // Arguments are resolved again on every callback, so each run sees the view that triggered
      // it.
      ArrayList actualArgs = NodeHost.resolveArguments(host, args, new Object[]{this, view});

      // Post the node to the main thread when async, or run it right here.
      if (async) {
        MainThread.post(new NodeDispatchTask(this, node, actualArgs));
      } else {
        node.executeWithParent(ad, ad.next, context, actualArgs);
      }
    } catch (Throwable thrown) {
      ErrorLogger.log(context.getTag(),
        StringFog.decrypt("", "") +
          node.placementName,
        thrown, false);
    }
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    dispatch(onAttach, view);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    dispatch(onDetach, view);
  }
}

/*
 * When run, executes the script node with the listener's stored invocation, that invocation's
 * enclosing scope, the listener's context and the saved arguments.
 */
package ad.bridge;

import java.util.ArrayList;

/** Runs a listener's script function on the main thread. */
public final class NodeDispatchTask extends Task {
    public final AttachStateListener listener;
    public final MediationNode node;
    public final ArrayList args;

    public NodeDispatchTask(AttachStateListener listener, MediationNode node, ArrayList args) {
        this.listener = listener;
        this.node = node;
        this.args = args;
    }

    @Override
    public final void run() {
        // listener.ad must be set before the task runs, since its next scope is read at once.
        Invocation ad = listener.ad;
        node.executeWithParent(ad, ad.next, listener.context, args);
    }
}

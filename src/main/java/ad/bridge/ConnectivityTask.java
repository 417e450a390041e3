/*
 * When run, rechecks the network through the receiver, records the result on the receiver, and
 * notifies listeners only when the network is connected. The intent is stored but not read in run.
 */
package ad.bridge;

import android.content.Context;
import android.content.Intent;

public final class ConnectivityTask extends Task {
    public final ConnectivityReceiver receiver;
    public final Intent intent;
    public final Context context;

    public ConnectivityTask(ConnectivityReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        boolean connected = ConnectivityReceiver.isNetworkConnected(receiver, context);
        ConnectivityReceiver.setConnected(receiver, connected);
        // setConnected runs before this test, so a lost connection is still recorded even though
        // listeners hear only of a connection.
        if (connected) {
            receiver.notifyListeners();
        }
    }
}

/*
 * A broadcast receiver that registers itself on the application context for one action when it is
 * constructed. It holds a connected flag and a set of listeners, both guarded by the receiver's
 * own monitor. Each broadcast is posted as a ConnectivityTask. notifyListeners runs every listener
 * from a snapshot of the set.
 */
package ad.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Listeners may remove themselves while running, as AdRetryTask does. Any change to this set
     * must be made while holding the receiver's lock.
     */
    public final HashSet<Listener> listeners = new HashSet<>();
    public final Context appContext;

    public boolean connected = false;

    public ConnectivityReceiver(Context context) {
        // The application context is used for registering, so the registration is not tied to the
        // caller's context.
        appContext = context.getApplicationContext();
        AdLog.debug(TAG, StringFog.decrypt("", ""));
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFog.decrypt("", ""));
        appContext.registerReceiver(this, filter);
    }

    public static void setConnected(ConnectivityReceiver receiver, boolean connected) {
        synchronized (receiver) {
            receiver.connected = connected;
        }
    }

    public final synchronized boolean isConnected() {
        return this.connected;
    }

    /**
     * Returns true only when a context is given and its active network reports connected. The
     * receiver argument is not read.
     */
    public static boolean isNetworkConnected(ConnectivityReceiver receiver, Context context) {
        NetworkInfo networkInfo = context != null
                ? ((ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""))).getActiveNetworkInfo()
                : null;
        if (networkInfo != null && networkInfo.isConnected()) {
            AdLog.info(TAG, StringFog.decrypt("", "") + networkInfo.getTypeName() + StringFog.decrypt("", ""));
            return true;
        }
        return false;
    }

    public final void notifyListeners() {
        HashSet<Listener> listenersCopy;
        synchronized (this) {
            // The set is copied under the lock and the listeners run outside it. This lets a
            // listener remove itself without a concurrent modification error and without holding
            // the lock during its work.
            listenersCopy = new HashSet<>(this.listeners);
        }
        for (Listener listener : listenersCopy) {
            listener.run();
        }
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Handling is deferred as a posted ConnectivityTask that carries this receiver, the intent
        // and the context.
        MainThread.post(new ConnectivityTask(this, intent, context));
    }
}

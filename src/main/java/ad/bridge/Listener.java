package ad.bridge;

/** Waits in ConnectivityReceiver.listeners; run when the network comes back. */
public interface Listener {
    void run();
}

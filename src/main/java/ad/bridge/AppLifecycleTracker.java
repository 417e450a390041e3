package ad.bridge;

/** Told on the main thread when the app goes to the foreground (true) or the background (false). */
public interface AppLifecycleTracker {
    void onAppStateChanged(boolean foreground);
}

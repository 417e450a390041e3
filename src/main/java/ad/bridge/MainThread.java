package ad.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class MainThread {
    /**
     * Always queues the task, even on the main thread, so it runs after the current message.
     */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void execute(Runnable task) {
        // On the main thread the task runs inline, before execute returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }
}

package ad.bridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, one task after the other.
 */
public final class TaskRunner {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void post(Runnable task) {
        executor.execute(task);
    }
}

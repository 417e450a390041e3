package ad.bridge;

/**
 * A unit of work that is handed to a thread, an executor or the main thread.
 */
public abstract class Task implements Runnable {
}

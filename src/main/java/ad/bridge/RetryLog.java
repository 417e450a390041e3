/*
 * Holds only a log tag constant, the class's simple name.
 */
package ad.bridge;

public final class RetryLog {
    public static final String TAG = RetryLog.class.getSimpleName();
}

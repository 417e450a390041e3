/*
 * Logs a message with its throwable at error level; report forwards to log, and the boolean flags
 * are accepted but not read.
 */
package ad.bridge;

import android.util.Log;

public final class ErrorLogger {
    public static void log(String tag, String message, Throwable error, boolean report) {
        Log.e(tag, message, error);
    }

    public static void report(String tag, String message, Exception error, boolean report, boolean a, boolean b) {
        log(tag, message, error, report);
    }
}

/*
 * Writes errors to the Android log at error level.
 */
package ad.bridge;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message, Throwable error, ErrorReport report) {
        Log.e(tag, message, error);
        // Only log forwards to a report, passing it the tag; report ignores its details argument.
        if (report != null) {
            report.send(tag);
        }
    }

    public static void report(Object tag, Object message, Exception error, Object details) {
        Log.e(String.valueOf(tag), String.valueOf(message), error);
    }
}

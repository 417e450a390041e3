/*
 * Logs a message at error level under the given tag.
 */
package ad.bridge;

import android.util.Log;

public final class ErrorReporter {
    public static void report(String tag, String message) {
        Log.e(tag, message);
    }
}

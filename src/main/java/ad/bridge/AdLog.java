/*
 * Static wrappers that send a tagged message to Android's log at debug, info or warning level.
 */
package ad.bridge;

import android.util.Log;

public final class AdLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}

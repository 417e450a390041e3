package ad.bridge;

import android.util.Log;

/** The report of a script function that could not be loaded, with one frame at its line. */
public final class ErrorReport extends ErrorDispatch {
    public ErrorReport(String appId, String sdkKey, String name, int line, String message, ParseException cause) {
        super(message, Log.getStackTraceString(cause));
        frames.add(new StackFrame(appId, name, null, line, sdkKey));
    }

    public ErrorReport(String appId, String sdkKey, String name, int line, String message) {
        this(appId, sdkKey, name, line, message, null);
    }
}

package ad.bridge;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** An error report: its message, the trace of its cause, and its frames. */
public class ErrorDispatch {
    public final String message;
    public final String trace;
    public final List<StackFrame> frames = new ArrayList<>();

    public ErrorDispatch(String message, String trace) {
        this.message = message;
        this.trace = trace;
    }

    /** Hands the report, with its frames, to the log. */
    public void send(String appId) {
        StringBuilder text = new StringBuilder(String.valueOf(message));
        for (StackFrame frame : frames) {
            text.append("\n\tat ").append(frame);
        }
        if (!TextUtils.isEmpty(trace)) {
            text.append('\n').append(trace);
        }
        Log.e(appId, text.toString());
    }
}

package ad.bridge;

import android.util.Log;

/** The report of a failed script call, with the script stack trace of its invocation. */
public final class InvocationError {
    public final StackTraceChain chain;

    public InvocationError(RequestContext context, Invocation invocation, String message, Throwable cause) {
        invocation.context = context;
        this.chain = new StackTraceChain(message, Log.getStackTraceString(cause), invocation);
    }

    public void send(String appId) {
        chain.send(appId);
    }
}

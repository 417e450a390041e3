package ad.bridge;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Bundles an executor bridge, a thread pool and a call context in final fields, with no behaviour
 * of its own.
 */
public final class ExecutorTask {
    public final ExecutorBridge bridge;
    public final ThreadPoolExecutor executor;
    public final CallContext context;

    public ExecutorTask(ExecutorBridge bridge, ThreadPoolExecutor executor, CallContext context) {
        this.bridge = bridge;
        this.executor = executor;
        this.context = context;
    }
}

/*
 * Builds an ExecutorTask for the owning ExecutorBridge from the ThreadPoolExecutor in args[0] and
 * the call context; any other argument type makes the cast throw.
 */
package ad.bridge;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorTaskFactory implements Function {
  public final ExecutorBridge owner;

  public ExecutorTaskFactory(ExecutorBridge owner)
  {
    this.owner = owner;
  }

  @Override
  public Object invoke(ArrayList args, CallContext callContext)
  {
    ThreadPoolExecutor executor = (ThreadPoolExecutor)args.get(0);
    return new ExecutorTask(owner, executor, callContext);
  }
}

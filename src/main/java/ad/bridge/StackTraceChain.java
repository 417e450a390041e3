/*
 * Builds an error's frame list in two parts. First comes one StackFrame per node-backed
 * Invocation, from the given one out through its parents, each placed by config and absolute line.
 * Then come the Java frames that called into the outermost MediationNode. Without an invocation, a
 * single frame built from the message and trace is used in place of the chain.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class StackTraceChain extends ErrorDispatch {
    public StackTraceChain(String msg, String trace, Invocation invocation) {
        super(msg, trace);
        if (invocation != null) {
            RequestContext context = invocation.context;

            // These are null when the invocation has no context, which also keeps every
            // mismatchedSdkKey null.
            String currentSdkKey = context != null ? context.session.config.sdkKey : null;
            String currentAppId = context != null ? context.environment.app.appId : null;
            ArrayList<Invocation> invocationList = new ArrayList<>();

            Invocation currentInvoke = invocation;
            // The walk stops at the first invocation that has no node.
            while (currentInvoke != null && currentInvoke.node != null) {
                invocationList.add(currentInvoke);
                currentInvoke = currentInvoke.parent;
            }
            for (Invocation inInvocation : invocationList) {
                MediationNode current = inInvocation.node;
                AdapterConfig parentConfig = current.parentConfig;

                String sourcePlacementName = parentConfig.appId + StringFog.decrypt("", "") + parentConfig.sdkKey;
                String sourceFile = TextBuilder.build("", "",
                        new StringBuilder().append(StringFog.decrypt("", "")).append(parentConfig.appId)
                        .append(StringFog.decrypt("", "")).append(parentConfig.sdkKey));
                // The current sdkKey is attached only when the frame's config shares the appId but
                // has a different sdkKey.
                String mismatchedSdkKey = (currentSdkKey != null && currentAppId != null
                        && currentAppId.equals(parentConfig.appId) && !currentSdkKey.equals(parentConfig.sdkKey))
                        ? currentSdkKey : null;
                String classNameStr = current.placementName;
                int nodeDepth = inInvocation.node.depth();
                int lineNbr = inInvocation.getLine() + nodeDepth - 1;

                StackFrame newStackFrame = new StackFrame(sourcePlacementName, classNameStr, sourceFile, lineNbr, mismatchedSdkKey);
                this.frames.add(newStackFrame);
            }
        } else {
            String sourceFile = TextBuilder.build("", "", new StringBuilder().append(msg));
            StackFrame stackFrame = new StackFrame(msg, trace, sourceFile, 0, null);
            this.frames.add(stackFrame);
        }
        // Native frames that called into the outermost MediationNode, in stack order.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        ArrayList<StackTraceElement> elements = new ArrayList<>();
        String nodeClassName = MediationNode.class.getName();
        // Each kept element is inserted at the front, so the list keeps the array's
        // innermost-first order. If no MediationNode frame is present, every frame is kept,
        // including this constructor's own.
        for (int i = stackTrace.length - 1; i >= 0; i--) {
            StackTraceElement element = stackTrace[i];
            if (element.getClassName().equals(nodeClassName)) {
                break;
            }
            elements.add(0, element);
        }
        for (StackTraceElement element : elements) {
            String className = element.getClassName();
            String methodName = element.getMethodName();
            String fileName = element.getFileName();
            int lineNumber = element.getLineNumber();
            StackFrame frame = new StackFrame(className, methodName, fileName, lineNumber, null);
            this.frames.add(frame);
        }
    }
}

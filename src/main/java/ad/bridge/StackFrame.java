package ad.bridge;

/** One frame of a script error's trace; {@code sdkKey} is set where the frame ran under another key. */
public final class StackFrame {
    public final String className;
    public final String methodName;
    public final String fileName;
    public final int lineNumber;
    public final String sdkKey;

    public StackFrame(String className, String methodName, String fileName, int lineNumber, String sdkKey) {
        this.className = className;
        this.methodName = methodName;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
        this.sdkKey = sdkKey;
    }

    @Override
    public String toString() {
        return className + "." + methodName + "(" + fileName + ":" + lineNumber + ")" + (sdkKey != null ? " " + sdkKey : "");
    }
}

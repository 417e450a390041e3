/*
 * Declares no members; ExecutorTask keeps one as its bridge.
 */
package ad.bridge;

public final class ExecutorBridge {
}

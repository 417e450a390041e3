/*
 * The two activity events that the paused and resumed tasks report.
 */
package ad.bridge;

public enum EventType {
    ACTIVITY_PAUSED,
    ACTIVITY_RESUMED
}

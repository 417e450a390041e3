/*
 * Pairs a handler with a started flag that begins false and is set from outside.
 */
package ad.bridge;

public final class ActivityState {
    public final ActivityHandler handler;
    public boolean started;

    public ActivityState(ActivityHandler handler) {
        this.handler = handler;
    }
}

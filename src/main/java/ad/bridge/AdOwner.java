/*
 * Pairs a network adapter with a running state; the flag is volatile, so a write on one thread is
 * seen by reads on other threads.
 */
package ad.bridge;

public final class AdOwner {
    public final State state = new State();
    public final Adapter adapter;

    public AdOwner(Adapter adapter) {
        this.adapter = adapter;
    }

    public static final class State {
        public volatile boolean running;

        public final void setRunning(boolean running) {
            this.running = running;
        }
    }
}

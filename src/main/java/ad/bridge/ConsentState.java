package ad.bridge;

/**
 * The consent the app gave; none until it gives one.
 */
public final class ConsentState {
    private static final ConsentState INSTANCE = new ConsentState();

    private volatile boolean allowed;

    public static ConsentState getInstance() {
        return INSTANCE;
    }

    public final void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public final boolean isAllowed() {
        return allowed;
    }
}

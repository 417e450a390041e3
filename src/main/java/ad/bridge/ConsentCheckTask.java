/*
 * Task that asks the ConsentState singleton whether consent is allowed while holding the owner's
 * ConsentHolder lock. It refreshes that holder only when consent is allowed.
 */
package ad.bridge;

public final class ConsentCheckTask extends Task {
    public final ConsentOwner owner;

    public ConsentCheckTask(ConsentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConsentHolder consentHolder = this.owner.holder;
        boolean consentAllowed;
        synchronized (consentHolder) {
            ConsentState state = ConsentState.getInstance();
            consentAllowed = state.isAllowed();
        }
        if (consentAllowed) {
            // The refresh runs after the lock is released.
            ConsentHolder.refresh(this.owner.holder);
        }
    }
}

package ad.bridge;

/**
 * Owns one ConsentHolder, created along with the owner and never replaced.
 */
public final class ConsentOwner {
    public final ConsentHolder holder = new ConsentHolder();
}

package ad.bridge;

/**
 * The value a node or a script function gives.
 */
public final class ClassResult {
    public final Object value;

    public ClassResult(Object value) {
        this.value = value;
    }
}

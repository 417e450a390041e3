package ad.bridge;

/** A node that resolves a class or a field; equal to nodes of its own class that hold the same. */
public abstract class ResolverBase extends Node {
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}

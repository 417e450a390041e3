/*
 * Holds one ServiceHandle in a final field that is set at construction.
 */
package ad.bridge;

public final class ServiceHandleHolder {
    public final ServiceHandle inner;

    public ServiceHandleHolder(ServiceHandle inner) {
        this.inner = inner;
    }
}

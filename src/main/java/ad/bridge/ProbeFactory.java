package ad.bridge;

/** The type of client a probe looks for. */
public abstract class ProbeFactory {
    public final Class clientType;

    public ProbeFactory(Class clientType) {
        this.clientType = clientType;
    }
}

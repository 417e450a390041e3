package ad.bridge;

/** An SDK integration: its name, the class whose presence shows the SDK, its key, and its adapter. */
public abstract class IntegrationSpec {
    public abstract String getName();

    public abstract Class getAdClass();

    public abstract String getKey();

    public abstract ClassLoaderRef createAdapter();
}

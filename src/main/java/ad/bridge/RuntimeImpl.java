package ad.bridge;

/** The library's runtime: holds its config. */
public final class RuntimeImpl {
    public final ConfigSource config = new ConfigSource();
}

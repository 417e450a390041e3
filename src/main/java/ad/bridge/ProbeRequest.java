package ad.bridge;

/** What a probe looks for, and where. */
public final class ProbeRequest {
    public final ProbeRequestSpec spec = new ProbeRequestSpec();
    public ProbeFactory factory;
    public ListWrapper wrapper;
}

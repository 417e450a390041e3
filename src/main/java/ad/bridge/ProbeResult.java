package ad.bridge;

/** Where a WebView keeps its client: in a field of its own, or in a field of an object it holds. */
public final class ProbeResult {
    public boolean direct;
    public boolean wrapped;
}

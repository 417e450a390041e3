package ad.bridge;

/** Told about a tracked view. */
public interface TrackingListener {
}

package ad.bridge;

/** Receives the outcome of an AdRequest; the request decides what it is told. */
public interface AdCallback {
}

package ad.bridge;

/** What a probe of an object found. */
public class Probe {
}

/*
 * An empty final class that declares no fields or methods.
 */
package ad.bridge;

public final class GdtSource {
}

/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package ad.bridge;

public final class RenderingOwner {
}

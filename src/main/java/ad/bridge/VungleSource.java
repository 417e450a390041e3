/*
 * Declares an empty final class; it holds no state and no behavior.
 */
package ad.bridge;

public final class VungleSource {
}

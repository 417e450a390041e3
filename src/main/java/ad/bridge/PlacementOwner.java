/*
 * Declares no fields or methods, so its instances carry no state.
 */
package ad.bridge;

public final class PlacementOwner {
}

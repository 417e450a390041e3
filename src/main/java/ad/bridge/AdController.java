/*
 * Declares no fields or methods; its instances carry no state.
 */
package ad.bridge;

public final class AdController {
}

/*
 * Declares no members; the example hands an instance to ApiResponseBody.
 */
package ad.bridge;

public final class ApiResponseSource {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package ad.bridge;

public final class WebViewHost {
}

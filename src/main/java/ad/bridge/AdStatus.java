/*
 * The status an ActiveAd can hold; READY is its only value.
 */
package ad.bridge;

public enum AdStatus {
    READY
}

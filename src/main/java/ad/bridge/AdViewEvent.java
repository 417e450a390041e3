package ad.bridge;

/** The payload of an ad view's show or hide event. */
public final class AdViewEvent {
}

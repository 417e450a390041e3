package ad.bridge;

/** The payload of an ad's touch or message event. */
public final class AdEvent {
}

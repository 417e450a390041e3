package ad.bridge;

/** An ad request: sends itself and answers the callback. */
public interface AdRequest {
    void send(AdCallback callback);
}

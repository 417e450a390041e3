package ad.bridge;

/**
 * The network adapter that shows an owner's ad; released when the ad is done with.
 */
public class Adapter {
    public volatile boolean released;

    public void release() {
        released = true;
    }
}

/*
 * A ClassLoaderRef that passes its class name to the superclass and adds nothing.
 */
package ad.bridge;

public final class FacebookAdapter extends ClassLoaderRef {
    public FacebookAdapter(String className) {
        super(className);
    }
}

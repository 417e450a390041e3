/*
 * A ClassLoaderRef that passes its class name to the superclass and adds nothing.
 */
package ad.bridge;

public final class NamedFactoryRef extends ClassLoaderRef {
    public NamedFactoryRef(String className) {
        super(className);
    }
}

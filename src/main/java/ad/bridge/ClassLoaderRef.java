package ad.bridge;

import java.util.HashMap;

/** An SDK adapter: the SDK's version, its hooks by name, and its classes by key or name. */
public abstract class ClassLoaderRef {
    public final String className;

    public ClassLoaderRef(String className) {
        this.className = className;
    }

    public String getSdkVersion() {
        return null;
    }

    public HashMap createHooks() {
        return new HashMap();
    }

    public Class resolveClass(String key) {
        return null;
    }

    /** The class the adapter maps the name to, else the app's class of that name, else null. */
    public Object lookup(String name, boolean init) {
        Class mapped = resolveClass(name);
        if (mapped != null) {
            return mapped;
        }
        return new RequestContext.TypeResolver().findClass(name, init);
    }
}

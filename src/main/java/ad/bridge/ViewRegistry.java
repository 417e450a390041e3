package ad.bridge;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** The views being tracked, each held weakly (a RegistryEntry, or another WeakReference). */
public final class ViewRegistry {
    private static final ViewRegistry instance = new ViewRegistry();
    public final ArrayList<WeakReference> views = new ArrayList<>();

    public static ViewRegistry getInstance() {
        return instance;
    }

    public void release(RegistryEntry entry) {
        views.remove(entry);
    }
}

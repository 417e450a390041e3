/*
 * Empties an object registry and hands each removed entry to the shared view registry for release.
 */
package ad.bridge;

import java.util.ArrayList;

public final class ClearAndNotifyTask extends Task {

    public final ObjectRegistry registry;

    public ClearAndNotifyTask(ObjectRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void run() {
        // The values are copied before clear, so the loop works on a snapshot of the removed
        // entries. Each entry's host is nulled before release.
        ArrayList<RegistryEntry> list = new ArrayList<>(registry.entries.values());
        registry.entries.clear();
        for (RegistryEntry obj : list) {
            obj.host = null;
            ViewRegistry.getInstance().release(obj);
        }
    }
}

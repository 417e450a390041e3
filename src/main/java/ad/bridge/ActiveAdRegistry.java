/*
 * Keeps ad objects by name and reports whether a set of required ads is ready. hasReadyAd builds
 * the list of required lowercase names and returns false at the first one that is missing or not
 * READY. It then scans the other keys in the map and returns true only if one of them is also
 * READY.
 */
package ad.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActiveAdRegistry {

    /**
     * hasReadyAd looks required ads up under lowercased names, so an entry stored under a
     * mixed-case key is never matched as a required ad.
     */
    public final HashMap<String, ActiveAd> adsByKey = new HashMap<>();

    public ActiveAdRegistry() {
        new Handler(Looper.getMainLooper());
    }

    public final ActiveAd getAd(String name) {
        HashMap<String, ActiveAd> map = adsByKey;
        if (map != null) {
            return map.get(name);
        }
        return null;
    }

    // True only if all required ads are ready and at least one other ad is ready too.
    public final synchronized boolean hasReadyAd(boolean multiFormat) {
        ArrayList<String> names = new ArrayList<>();

        if (multiFormat) {
            for (String inventoryType : AdNames.groupNames) {
                names.add(inventoryType.toLowerCase());
            }
        } else {
            names.add(AdNames.defaultName.toLowerCase());
        }

        // A missing or non-READY required ad returns false before any other key is scanned.
        for (String inventoryType : names) {
            ActiveAd activeAd = getAd(inventoryType);
            if (activeAd == null || activeAd.status != AdStatus.READY) {
                return false;
            }
        }

        HashMap<String, ActiveAd> map = adsByKey;
        if (map != null && !map.isEmpty()) {
            // Required names are skipped here. For example, if only the default ad is ready and
            // there is no other key, this loop finds nothing and the method returns false.
            for (String inventoryType : map.keySet()) {
                if (names.contains(inventoryType)) {
                    continue;
                }

                ActiveAd ad = getAd(inventoryType);
                if (ad != null && ad.status == AdStatus.READY) {
                    return true;
                }
            }
        }

        return false;
    }
}

/*
 * Receives an activity's resume and pause events, one method for each.
 */
package ad.bridge;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}

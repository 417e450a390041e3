/*
 * A callback that receives an activity to act on.
 */
package ad.bridge;

import android.app.Activity;

public interface ActivityHandler {
    void handle(Activity activity);
}

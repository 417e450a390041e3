/*
 * When run, writes the owner's stateFlag into the saved-instance Bundle under
 * ActivityStateTracker.stateKey and sets stateSaved, but only for a tracked activity. A null
 * bundle still sets stateSaved.
 */
package ad.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class BundleSaveTask extends Task {
  public final ActivityStateTracker owner;
  public final Activity activity;
  public final Bundle outState;

  public BundleSaveTask(ActivityStateTracker owner, Activity activity, Bundle outState) {
    this.owner = owner;
    this.activity = activity;
    this.outState = outState;
  }

  @Override
  public void run() {
    if (ActivityStateTracker.isTracked(owner, activity)) {
      if (outState != null) {
        outState.putBoolean(ActivityStateTracker.stateKey, owner.stateFlag);
      }
      owner.stateSaved = true;
    }
  }
}

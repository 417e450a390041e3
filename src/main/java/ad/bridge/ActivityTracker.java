/*
 * Turns activity resume and pause callbacks into tasks handed to TaskRunner, so that handling does
 * not happen inside the callback itself; buildActivityInfo packs an activity's class name into a
 * JSON object.
 */
package ad.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTracker implements ActivityLifecycleListener {
    public final ActivityWatcher delegate;

    public ActivityTracker(ActivityWatcher watcher) {
        this.delegate = watcher;
    }

    /**
     * Puts the activity's class name under one constant key. If put throws JSONException, the
     * error goes to ErrorReporter and the object is returned without that entry. The getClass call
     * on adapter only throws NullPointerException when adapter is null.
     */
    public static JSONObject buildActivityInfo(ActivityTracker adapter, Activity activity) {
        adapter.getClass();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
            ErrorReporter.report(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        }
        return jsonObject;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        TaskRunner.post(new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        TaskRunner.post(new ActivityPausedTask(this, activity));
    }
}

/*
 * Turns activity pause and resume callbacks into ACTIVITY_PAUSED and ACTIVITY_RESUMED events on
 * the owning RequestContext. Each event carries the description RequestContext.describe builds for
 * that activity, and it is dispatched directly on the callback's thread.
 */
package ad.bridge;

import android.app.Activity;

public final class ActivityPauseResumeListener extends ActivityCallbacks {

    public final RequestContext owner;

    public ActivityPauseResumeListener(RequestContext owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        RequestContext requestContext = this.owner;
        requestContext.dispatch(EventType.ACTIVITY_PAUSED, RequestContext.describe(requestContext, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        RequestContext requestContext = this.owner;
        requestContext.dispatch(EventType.ACTIVITY_RESUMED, RequestContext.describe(requestContext, activity));
    }
}

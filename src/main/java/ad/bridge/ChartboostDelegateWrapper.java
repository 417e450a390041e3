/*
 * Extends Chartboost's delegate class while holding another delegate, an adapter and the call
 * context; it overrides none of the delegate's methods.
 */
package ad.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostDelegateWrapper extends ChartboostDelegate {
    public final ChartboostAdapter adapter;
    public final ChartboostDelegate delegate;
    public final CallContext context;

    public ChartboostDelegateWrapper(ChartboostAdapter adapter, ChartboostDelegate delegate, CallContext context) {
        this.adapter = adapter;
        this.delegate = delegate;
        this.context = context;
    }
}

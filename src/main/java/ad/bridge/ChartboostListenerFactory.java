/*
 * Function that wraps the ChartboostDelegate given as its first argument in a
 * ChartboostDelegateWrapper, built with this adapter and the call context, and returns the
 * wrapper.
 */
package ad.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostListenerFactory implements Function {
    public final ChartboostAdapter adapter;

    public ChartboostListenerFactory(ChartboostAdapter chartboostAdapter) {
        this.adapter = chartboostAdapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        this.adapter.getClass();
        return new ChartboostDelegateWrapper(this.adapter, (ChartboostDelegate) list.get(0), context);
    }
}

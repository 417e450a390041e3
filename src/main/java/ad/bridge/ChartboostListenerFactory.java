package ad.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostListenerFactory implements Function {
    public final ChartboostAdapter factory;

    public ChartboostListenerFactory(ChartboostAdapter chartboostAdapter) {
        this.factory = chartboostAdapter;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        this.factory.getClass();
        return new ChartboostDelegateWrapper(this.factory, (ChartboostDelegate) list.get(0), context);
    }
}

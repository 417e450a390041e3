package ad.bridge;

import java.util.List;

public final class ListDelegate implements ListFunction {
    public final ExpressionParser delegate;

    public ListDelegate(ExpressionParser delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(List inList) {
        return delegate.parseConditional(inList);
    }
}

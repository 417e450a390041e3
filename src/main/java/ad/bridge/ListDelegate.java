/*
 * ElementParser that hands the whole input list to the ExpressionParser's parseConditional and
 * returns that result unchanged.
 */
package ad.bridge;

import java.util.List;

public final class ListDelegate implements ElementParser {
    public final ExpressionParser delegate;

    public ListDelegate(ExpressionParser delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object parse(List inList) {
        return delegate.parseConditional(inList);
    }
}

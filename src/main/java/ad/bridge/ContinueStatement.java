/*
 * Running returns this object, which makes BlockStatement stop and hand it upward.
 */
package ad.bridge;

public final class ContinueStatement extends TypeNode {
    @Override
    public Object run(Invocation invocation, RequestContext context, int line) {
        return this;
    }
}

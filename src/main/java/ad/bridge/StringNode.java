/*
 * Script literal node: resolve returns its fixed string in a ClassResult, whatever the invocation
 * or context.
 */
package ad.bridge;

public final class StringNode extends Node {
    public final String value;

    public StringNode(String value) {
        this.value = value;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(value);
    }
}

/*
 * Script return statement: it evaluates its optional value and wraps it in a ClassResult, which
 * TypeNode.run treats as a return.
 */
package ad.bridge;

public final class ReturnStatement extends TypeNode {
    public final Node value;

    public ReturnStatement(Node value) {
        this.value = value;
    }

    @Override
    public Object run(Invocation invocation, RequestContext context, int line) {
        // A bare return yields ClassResult(null), not null, so it still ends the block instead of
        // counting as completion.
        return new ClassResult(value != null ? value.eval(invocation, context) : null);
    }
}

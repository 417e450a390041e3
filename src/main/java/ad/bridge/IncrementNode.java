package ad.bridge;

/** The postfix ++ on a variable: it gives the old value. */
public final class IncrementNode extends Node {
    public final VariableNode variable;

    public IncrementNode(VariableNode variable) {
        this.variable = variable;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        Object old = variable.eval(invocation, context);
        invocation.assign(variable.name, arithmetic('+', old, 1));
        return new ClassResult(old);
    }
}

package ad.bridge;

/** A variable, looked up through the invocation's scopes, then the context's registry. */
public final class VariableNode extends Node {
    public final String name;

    public VariableNode(String name) {
        this.name = name;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        return new ClassResult(invocation.lookup(name, context));
    }
}

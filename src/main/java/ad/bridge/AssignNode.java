/*
 * Stores an expression's value under a variable's name in the invocation and gives that same value
 * as its result.
 */
package ad.bridge;

public final class AssignNode extends Node {
    public final VariableNode variable;
    public final Node value;

    public AssignNode(VariableNode variable, Node value) {
        this.variable = variable;
        this.value = value;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        // The value is evaluated before assigning, so in x = x + 1 the right side reads the old x.
        Object result = value.eval(invocation, context);
        invocation.assign(variable.name, result);
        return new ClassResult(result);
    }
}

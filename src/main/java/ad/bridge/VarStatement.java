/*
 * Script var statement: it puts each declaration into the invocation's variables, one at a time
 * and in order.
 */
package ad.bridge;

import java.util.ArrayList;

/** Declares its names, with their values, in the current scope. */
public final class VarStatement extends TypeNode {
    public final ArrayList declarations;

    public VarStatement(ArrayList declarations) {
        this.declarations = declarations;
    }

    @Override
    public Object run(Invocation invocation, RequestContext context, int line) {
        for (Object declaration : declarations) {
            if (declaration instanceof AssignNode) {
                AssignNode assign = (AssignNode) declaration;
                // Each value is evaluated before it is stored, so a later declaration can read an
                // earlier one, as in var a = 1, b = a.
                invocation.variables.put(assign.variable.name, assign.value.eval(invocation, context));
            } else {
                // A name declared without a value is set to null, which replaces any value it
                // held.
                invocation.variables.put(((VariableNode) declaration).name, null);
            }
        }
        return null;
    }
}

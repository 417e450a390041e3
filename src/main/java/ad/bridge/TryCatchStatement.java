/*
 * Script try/catch statement that keeps line numbering continuous from the body into the handler.
 */
package ad.bridge;

/** Runs the body; a RuntimeException it throws is bound to the variable and the handler runs. */
public final class TryCatchStatement extends TypeNode {
    public final BlockStatement body;
    public final BlockStatement handler;
    public final VariableNode variable;

    public TryCatchStatement(BlockStatement body, BlockStatement handler, VariableNode variable) {
        this.body = body;
        this.handler = handler;
        this.variable = variable;
    }

    @Override
    public Object run(Invocation invocation, RequestContext context, int line) {
        try {
            // Only RuntimeException is caught; an Error such as StackOverflowError passes through.
            return body.run(invocation, context, line);
        } catch (RuntimeException e) {
            // The exception object becomes the variable's value and overwrites any earlier value
            // under that name.
            invocation.variables.put(variable.name, e);
            return handler.run(invocation, context, line + body.lines());
        }
    }

    @Override
    public int lines() {
        // Counts both blocks, so the statements after this one keep their correct line numbers.
        return body.lines() + handler.lines();
    }
}

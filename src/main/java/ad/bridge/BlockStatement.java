/*
 * Runs a statement list line by line and reports its own line span, so that errors can point at a
 * line.
 */
package ad.bridge;

import java.util.ArrayList;

/** Runs its statements in order, keeping each one's line in the invocation; its closing takes a line too. */
public final class BlockStatement extends TypeNode {
    public final ArrayList statements;
    public final byte depth;

    public BlockStatement(ArrayList statements, byte depth) {
        this.statements = statements;
        this.depth = depth;
    }

    @Override
    public Object run(Invocation invocation, RequestContext context, int line) {
        for (Object item : statements) {
            TypeNode statement = (TypeNode) item;
            invocation.line = ++line;
            Object result = statement.run(invocation, context, line);
            // A non-null result, such as a BreakStatement returning itself, stops the block and is
            // passed up unchanged.
            if (result != null) {
                return result;
            }
            // Skips past the statement's inner lines, so a following statement's number counts
            // them.
            line += statement.lines();
        }
        return null;
    }

    @Override
    public int lines() {
        // Starts at 1 for the closing line; two statements whose lines() is 0 give 1 + 1 + 1 = 3.
        int lines = 1;
        for (Object statement : statements) {
            lines += 1 + ((TypeNode) statement).lines();
        }
        return lines;
    }
}

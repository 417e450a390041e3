package ad.bridge;

import java.util.HashMap;

/**
 * One run of a script function, or of a block within it: its variables, the scope that encloses it
 * ({@code next}) and the invocation that called it ({@code parent}).
 */
public final class Invocation {
    public final HashMap variables;
    public final Invocation next;
    public final MediationNode node;
    public final Invocation parent;
    public final boolean topLevel;
    public RequestContext context;
    public int line;

    public Invocation(HashMap variables, Invocation next, MediationNode node, Invocation parent, boolean topLevel) {
        this.variables = variables != null ? variables : new HashMap();
        this.next = next;
        this.node = node;
        this.parent = parent;
        this.topLevel = topLevel;
    }

    /** The line of the statement it is running. */
    public int getLine() {
        return line;
    }

    public Invocation scopeOf(String name) {
        for (Invocation scope = this; scope != null; scope = scope.next) {
            if (scope.variables.containsKey(name)) {
                return scope;
            }
        }
        return null;
    }

    /** A variable of this scope or of one that encloses it, else a named value of the context. */
    public Object lookup(String name, RequestContext context) {
        Invocation scope = scopeOf(name);
        if (scope != null) {
            return scope.variables.get(name);
        }
        return context != null ? context.registry.find(name) : null;
    }

    /** Sets the variable where it is declared, else in this scope. */
    public void assign(String name, Object value) {
        Invocation scope = scopeOf(name);
        (scope != null ? scope : this).variables.put(name, value);
    }
}

/*
 * Resolves a named member of a script value: for a RequestContext it is the registry entry under
 * the name, and for any other object it is a declared field read by reflection.
 */
package ad.bridge;

/** Reads a field, as FieldValueResolver does. */
public final class PropertyNode extends Node {
    public final Node target;
    public final String name;

    public PropertyNode(Node target, String name) {
        this.target = target;
        this.name = name;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        Object target = this.target.eval(invocation, context);
        if (target instanceof RequestContext) {
            // A name missing from the registry yields a null value, not an error.
            return new ClassResult(((RequestContext) target).registry.find(name));
        }
        try {
            // getDeclaredField searches only the target's own class, not its superclasses; a
            // private field throws IllegalAccessException, and a null target throws
            // NullPointerException.
            return new ClassResult(target.getClass().getDeclaredField(name).get(target));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            // Both reflection failures turn into a ResolveException, whose constructor also sends
            // an error report.
            throw new ResolveException(context, invocation, name, e);
        }
    }
}

package ad.bridge;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Calls a method: a ClientHandle answers it itself, any other object by its public method of that name,
 * picked by the type arguments when given, else by the number of arguments.
 */
public final class MethodCallNode extends Node {
    public final Node target;
    public final String name;
    public final ArrayList typeArguments;
    public final ArrayList arguments;

    public MethodCallNode(Node target, String name, ArrayList typeArguments, ArrayList arguments) {
        this.target = target;
        this.name = name;
        this.typeArguments = typeArguments;
        this.arguments = arguments;
    }

    @Override
    public ClassResult resolve(Invocation invocation, RequestContext context) {
        Object target = this.target.eval(invocation, context);
        ArrayList args = values(arguments, invocation, context);
        if (target instanceof ClientHandle) {
            CallContext call = new CallContext(context, invocation);
            return new ClassResult(((ClientHandle) target).invoke(context, name, args, call, invocation));
        }
        try {
            Method method = find(target.getClass(), args.size(), invocation, context);
            return new ClassResult(callable(target.getClass(), method).invoke(target, args.toArray()));
        } catch (ReflectiveOperationException e) {
            throw new ResolveException(context, invocation, name, e);
        }
    }

    private Method find(Class type, int count, Invocation invocation, RequestContext context) throws NoSuchMethodException {
        if (typeArguments != null) {
            Class[] types = new Class[typeArguments.size()];
            for (int i = 0; i < types.length; i++) {
                types[i] = (Class) ((Node) typeArguments.get(i)).eval(invocation, context);
            }
            return type.getMethod(name, types);
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == count) {
                return method;
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** The method as a public class or interface above the type declares it, so that it can be called when the type is not public. */
    private static Method callable(Class type, Method method) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            ArrayList<Class> owners = new ArrayList<>(Arrays.asList(c.getInterfaces()));
            owners.add(0, c);
            for (Class owner : owners) {
                try {
                    if (Modifier.isPublic(owner.getModifiers())) {
                        return owner.getMethod(method.getName(), method.getParameterTypes());
                    }
                } catch (NoSuchMethodException e) {
                    // not declared there: look further up
                }
            }
        }
        return method;
    }
}

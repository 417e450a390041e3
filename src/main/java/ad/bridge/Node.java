/*
 * Base of script expressions: subclasses implement resolve, callers use eval to get the plain
 * value, and the static helpers give every node the same truth, arithmetic, comparison and
 * equality rules.
 */
package ad.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** An expression of a script. */
public abstract class Node {
    public abstract ClassResult resolve(Invocation invocation, RequestContext context);

    /**
     * Unwraps the ClassResult, so resolve must never return null.
     */
    final Object eval(Invocation invocation, RequestContext context) {
        return resolve(invocation, context).value;
    }

    /**
     * Evaluates the nodes in list order, so their side effects run left to right.
     */
    static ArrayList values(List nodes, Invocation invocation, RequestContext context) {
        ArrayList values = new ArrayList();
        for (Object node : nodes) {
            values.add(((Node) node).eval(invocation, context));
        }
        return values;
    }

    /**
     * Only Boolean.TRUE counts as true; null, 1 and any string are false.
     */
    static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    private static boolean isDecimal(Number number) {
        return number instanceof Double || number instanceof Float;
    }

    /** Applies + - * / or % in the wider type of the two numbers: int, long or double. */
    static Object arithmetic(char op, Object a, Object b) {
        Number x = (Number) a;
        Number y = (Number) b;
        // A double or float on either side makes the whole operation double: 5 / 2.0 is 2.5, while
        // 5 / 2 is the int 2.
        if (isDecimal(x) || isDecimal(y)) {
            double p = x.doubleValue(), q = y.doubleValue();
            return op == '+' ? p + q : op == '-' ? p - q : op == '*' ? p * q : op == '/' ? p / q : p % q;
        }
        // A long on either side widens to long; int results wrap on overflow.
        if (x instanceof Long || y instanceof Long) {
            long p = x.longValue(), q = y.longValue();
            return op == '+' ? p + q : op == '-' ? p - q : op == '*' ? p * q : op == '/' ? p / q : p % q;
        }
        int p = x.intValue(), q = y.intValue();
        return op == '+' ? p + q : op == '-' ? p - q : op == '*' ? p * q : op == '/' ? p / q : p % q;
    }

    /**
     * An operand that is not a Number throws ClassCastException; decimals compare as doubles and
     * all other numbers as longs, so 3 equals 3L.
     */
    static int compare(Object a, Object b) {
        Number x = (Number) a;
        Number y = (Number) b;
        return isDecimal(x) || isDecimal(y) ? Double.compare(x.doubleValue(), y.doubleValue())
                : Long.compare(x.longValue(), y.longValue());
    }

    /** Equality by value; numbers of different types are equal when their values are. */
    static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : Objects.equals(a, b);
    }
}

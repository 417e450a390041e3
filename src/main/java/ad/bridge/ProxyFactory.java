package ad.bridge;

import java.lang.reflect.Field;

/** Finds the field of an object that holds what a probe looks for. */
public final class ProxyFactory {
    /**
     * Searches the owner's class and its superclasses, up to the given number of classes, for the field named
     * in the list, else for the first field of the type the factory looks for; null when there is none.
     */
    public Probe create(Object owner, ProbeRequest request) {
        ProbeRequestSpec spec = request.spec;
        Field byType = null;
        Class type = owner.getClass();
        for (int depth = 0; type != null && depth < spec.position; depth++, type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (spec.list.contains(field.getName())) {
                    return probe(field, owner);
                }
                if (byType == null && request.factory.clientType.isAssignableFrom(field.getType())) {
                    byType = field;
                }
            }
        }
        return byType != null ? probe(byType, owner) : null;
    }

    private static Probe probe(Field field, Object owner) {
        field.setAccessible(true);
        return new FieldProbe(field, owner);
    }
}

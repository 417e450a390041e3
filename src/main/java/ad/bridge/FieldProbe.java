package ad.bridge;

import java.lang.reflect.Field;

/** A field found on an object. */
public final class FieldProbe extends Probe {
    public final Field field;
    public final Object owner;

    public FieldProbe(Field field, Object owner) {
        this.field = field;
        this.owner = owner;
    }

    /** The value the field holds on its owner. */
    public Object getClient() {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}

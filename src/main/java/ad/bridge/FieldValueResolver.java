/*
 * Evaluates an inner resolver and reads a named value from its result. If the result is a
 * RequestContext, the name is looked up in that context's registry. Any other object has the field
 * read by reflection on its runtime class. Reflection failures are rethrown as ResolveException,
 * with this resolver's text in the message.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FieldValueResolver extends ResolverBase {

    public final ResolverBase inner;
    public final String fieldName;

    public FieldValueResolver(ResolverBase inner, String fieldName) {
        this.inner = inner;
        this.fieldName = fieldName;
    }

    @Override
    public final ClassResult resolve(Invocation context, RequestContext callerObject) {
        // A null value from the inner resolver fails at getClass below with a
        // NullPointerException, which is not wrapped.
        Object result = inner.resolve(context, callerObject).value;
        if (result instanceof RequestContext) {
            RequestContext bridge = (RequestContext) result;
            // A null fieldName gives a result that holds null, and no registry lookup is made.
            return new ClassResult(fieldName != null ? bridge.registry.find(fieldName) : null);
        }
        try {
            // getDeclaredField finds only fields declared on the result's own runtime class. An
            // inherited field raises NoSuchFieldException, which is wrapped below.
            return new ClassResult(result.getClass().getDeclaredField(fieldName).get(result));
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new ResolveException(callerObject, context, MessageFormatter.format("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(this)), e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }

        // This line is reached only after super.equals has accepted o.
        FieldValueResolver that = (FieldValueResolver) o;
        if (inner != null ? !inner.equals(that.inner) : that.inner != null) {
            return false;
        }
        return fieldName != null ? fieldName.equals(that.fieldName) : that.fieldName == null;
    }

    @Override
    public final int hashCode() {
        // Combines inner and fieldName with the usual multiplier of 31. These are the same two
        // fields that equals compares.
        int result = inner != null ? inner.hashCode() : 0;
        result = 31 * result + (fieldName != null ? fieldName.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return inner.toString() + StringFog.decrypt("", "") + fieldName;
    }
}

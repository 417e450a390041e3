/*
 * Turns a sanitized class name into a ClassResult through the request's type resolver, and uses
 * that same name for equality, hashing and printing.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassReference extends ResolverBase {

    public final String className;

    public ClassReference(String string) {
        this.className = StringSanitizer.sanitize(string);
    }

    @Override
    public final ClassResult resolve(Invocation invocation, RequestContext requestContext) {
        // Drops as many trailing characters as the decrypted suffix string has, then looks the
        // rest up with findClass(name, true); a name shorter than the suffix throws
        // StringIndexOutOfBoundsException.
        return new ClassResult(requestContext.typeResolver.findClass(this.className.substring(0, this.className.length() - StringFog.decrypt("", "").length()), true));
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ClassReference clazz = (ClassReference) o;
            final String className = this.className;
            final String className1 = clazz.className;
            // Two null names count as equal, which agrees with hashCode returning 0 for a null
            // name.
            if (null != className) {
                result = className.equals(className1);
            } else if (null != className1) {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return null != this.className ? this.className.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.className;
    }
}

/*
 * Resolves the string in the first argument through the owner's lookup, passing false as its
 * second argument.
 */
package ad.bridge;

import java.util.ArrayList;

public final class StringLookupResolver implements Function {

    public final ClassLoaderRef owner;

    public StringLookupResolver(ClassLoaderRef owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return owner.lookup((String) args.get(0), false);
    }
}

// Stand-in for Google Play services (an obfuscated hashing helper): only what this library calls.
package com.google.android.gms.common.internal;

import java.util.Arrays;

public final class q_2 {
    public static int c(Object... values) {
        return Arrays.hashCode(values);
    }
}

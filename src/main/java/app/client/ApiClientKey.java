/*
 * Key type where every instance equals every other, and all instances share one hash computed from
 * the class itself.
 */
package app.client;

import com.google.android.gms.common.api.a_2.d_2;
import com.google.android.gms.common.internal.q_2;

public final class ApiClientKey implements d_2 {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ApiClientKey;
    }

    @Override
    public final int hashCode() {
        return q_2.c(ApiClientKey.class);
    }
}

// Stand-in for Google Play services (an obfuscated API-client key interface): only what this library calls.
package com.google.android.gms.common.api.a_2;

public interface d_2 {
}

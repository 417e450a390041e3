/*
 * Appends a StringFog-decrypted string and then the given suffix to the builder, and returns that
 * same builder.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LogBuilder {
    public static StringBuilder append(String data, String key, StringBuilder builder, String last) {
        builder.append(StringFog.decrypt(data, key)).append(last);
        return builder;
    }
}

/*
 * Appends the result of StringFog.decrypt for data and key to the caller's builder and returns
 * everything the builder holds.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SuffixedText {
    public static String build(String data, String key, StringBuilder builder) {
        builder.append(StringFog.decrypt(data, key));
        return builder.toString();
    }
}

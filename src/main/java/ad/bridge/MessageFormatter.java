/*
 * Appends the decrypted string to the builder and returns all of the builder's text.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MessageFormatter {
    public static String format(String data, String key, StringBuilder builder) {
        builder.append(StringFog.decrypt(data, key));
        return builder.toString();
    }
}

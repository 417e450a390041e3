/*
 * Appends only the decrypted text to the caller's builder and returns the builder's whole content.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DecodedFinisher {
    public static String finish(String data, String key, StringBuilder builder) {
        builder.append(StringFog.decrypt(data, key));
        return builder.toString();
    }
}

/*
 * Returns the decrypted string with the last value appended by concatenation.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LogText {
    public static String concat(String data, String key, Object last) {
        return StringFog.decrypt(data, key) + last;
    }
}

/*
 * Decrypts a Base64 AES payload into a UTF-8 string, using a key derived from two strings and an
 * IV that is also given in Base64.
 */
package ad.bridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reverses the payload's encoding: Base64 of AES/CBC/PKCS5Padding, keyed by SHA-256 of key + first,
 * with the Base64 IV second.
 */
public final class PayloadCodec {
    public static final String TAG = PayloadCodec.class.getSimpleName();

    public static String decode(String encoded, String key, String first, String second) {
        try {
            // Hashing the joined strings always produces 32 bytes, so the cipher gets an AES-256
            // key whatever the input lengths.
            byte[] secret = MessageDigest.getInstance("SHA-256").digest((key + first).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The decoded IV has to be 16 bytes, the AES block size, or init throws an exception
            // that is caught below.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, "AES"),
                    new IvParameterSpec(Base64.decode(second, Base64.DEFAULT)));
            // A wrong key or IV can fail the PKCS5 padding check at this point with
            // BadPaddingException.
            return new String(cipher.doFinal(Base64.decode(encoded, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            // Callers see only an unchecked IllegalArgumentException; android.util.Base64 also
            // throws that type for bad input.
            throw new IllegalArgumentException(e);
        }
    }
}

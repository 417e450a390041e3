package com.ironsource.adqualitysdk.sdk;

/**
 * The code's own strings stay hidden: decrypt answers its first argument as given.
 * There is no decoding, no key and no plain text in place of a hidden string.
 */
public final class StringFog {
    public static String decrypt(String data, String key) {
        return data;
    }
}

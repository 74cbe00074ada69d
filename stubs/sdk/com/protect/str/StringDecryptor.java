package com.protect.str;

/**
 * Stand-in for the string-protection runtime that the app's hidden strings go through.
 * It decodes nothing: every call hands back the text it is given, so what is built from a
 * hidden string stays as opaque as the string itself.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(final String data, final String key) {
        return data;
    }
}

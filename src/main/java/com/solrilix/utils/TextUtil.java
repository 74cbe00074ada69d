package com.solrilix.utils;

/**
 * Empty-text checks.
 */
public class TextUtil {
    public static boolean isEmpty(final String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Null, empty or only blanks.
     */
    public static boolean isEmptyTrimmed(final String text) {
        return text == null || text.trim().length() == 0;
    }
}

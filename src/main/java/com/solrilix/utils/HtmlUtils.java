/*
 * Removes HTML markup in three case-insensitive regex passes (flag 2 is Pattern.CASE_INSENSITIVE).
 * Script blocks go first, then style blocks, then any remaining tag. Each match is replaced with
 * the string from StringDecryptor, and the result is trimmed. The order matters: the plain tag
 * pass would remove only the tags and leave script or style code as text. The lazy [\s\S]*? stops
 * at the first closing tag, so text between two blocks is kept. Null input throws
 * NullPointerException.
 */
package com.solrilix.utils;

import com.protect.str.StringDecryptor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtils {
    public static String stripHtml(String htmlStr) {
        try {
            Matcher matcher = Pattern.compile("<script[^>]*?>[\\s\\S]*?<\\/script>", 2).matcher(htmlStr);
            String result = matcher.replaceAll(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
            matcher = Pattern.compile("<style[^>]*?>[\\s\\S]*?<\\/style>", 2).matcher(result);
            result = matcher.replaceAll(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
            matcher = Pattern.compile("<[^>]+>", 2).matcher(result);
            return matcher.replaceAll(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399")).trim();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the string decryptor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

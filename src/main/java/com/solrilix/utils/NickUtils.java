package com.solrilix.utils;

/**
 * A nickname is 1 to 12 characters, not blank, without '<', '>' or line breaks (it is shown in
 * HTML chat lines).
 */
public class NickUtils {
    public static final int MAX_LENGTH = 12;

    public static boolean isValid(String nick) {
        if (nick == null || nick.trim().length() == 0 || nick.length() > MAX_LENGTH) {
            return false;
        }
        for (int i = 0; i < nick.length(); i++) {
            char c = nick.charAt(i);
            if (c == '<' || c == '>' || c == '\n' || c == '\r') {
                return false;
            }
        }
        return true;
    }
}

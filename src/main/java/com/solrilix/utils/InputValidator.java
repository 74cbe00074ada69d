package com.solrilix.utils;

import java.util.regex.Pattern;

/**
 * Rules for what the user types at registration and login: accounts of 4 to 20 letters, digits,
 * '_' , '.' or '@'; passwords of 6 to 16 visible characters; nicknames checked by NickUtils.
 */
public class InputValidator {
    private static final Pattern ACCOUNT = Pattern.compile("^[A-Za-z0-9_.@]{4,20}$");
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7e]{6,16}$");

    public static boolean isValidAccount(String account) {
        return account != null && ACCOUNT.matcher(account.trim()).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isValidNickname(String nickname) {
        return NickUtils.isValid(nickname);
    }
}

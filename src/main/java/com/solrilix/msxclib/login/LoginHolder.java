/*
 * Static holder for login text that the startup screen stores from its launch intent.
 */
package com.solrilix.msxclib.login;

public class LoginHolder {
    private static String loginData;

    public static String getLoginData() {
        return loginData;
    }

    public static void setLoginData(String loginData) {
        LoginHolder.loginData = loginData;
    }
}

package com.solrilix.network.httpclient.login;

/**
 * The session token of the logged-in account, kept for the requests and rooms that need it.
 */
public class LoginTokenHolder {
    private static String token;

    public static synchronized void setToken(String value) {
        token = value;
    }

    public static synchronized String getToken() {
        return token;
    }
}

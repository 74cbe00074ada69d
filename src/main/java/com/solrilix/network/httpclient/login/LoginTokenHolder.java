package com.solrilix.network.httpclient.login;

/**
 * The session token and user id of the logged-in account, kept for the requests and rooms that
 * need them.
 */
public class LoginTokenHolder {
    private static String token;
    private static int userId;

    public static synchronized void setToken(String value) {
        token = value;
    }

    public static synchronized String getToken() {
        return token;
    }

    public static synchronized void setUserId(int value) {
        userId = value;
    }

    /**
     * The user id of the last successful login, 0 before one.
     */
    public static synchronized int getUserId() {
        return userId;
    }
}

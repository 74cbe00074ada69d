package com.solrilix.network.httpclient.login;

/**
 * A login through a partner platform: the platform's account and password (or token).
 */
public class ThirdLoginParams {
    public String account;
    public String password;

    public ThirdLoginParams(String account, String password) {
        this.account = account;
        this.password = password;
    }
}

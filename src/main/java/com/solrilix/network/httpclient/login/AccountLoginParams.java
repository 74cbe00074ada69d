package com.solrilix.network.httpclient.login;

/**
 * Account and password of an account login.
 */
public class AccountLoginParams {
    public String account;
    public String password;

    public AccountLoginParams(String account, String password) {
        this.account = account;
        this.password = password;
    }
}

package com.solrilix.network.httpclient.login;

/**
 * A new account: account, password and nickname.
 */
public class RegisterParams {
    public String account;
    public String password;
    public String nickname;

    public RegisterParams(String account, String password, String nickname) {
        this.account = account;
        this.password = password;
        this.nickname = nickname;
    }
}

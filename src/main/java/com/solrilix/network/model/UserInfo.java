package com.solrilix.network.model;

/**
 * A user as the login and register screens fill it: nickname, password, account and the request
 * type (LoginAction2: 2 cancel, 3 login).
 */
public class UserInfo {
    public String nickname;
    public String password;
    public String account;
    public int type;

    public UserInfo(String nickname, String password, String account, int type) {
        this.nickname = nickname;
        this.password = password;
        this.account = account;
        this.type = type;
    }
}

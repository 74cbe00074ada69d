package com.solrilix.network.model;

/**
 * A user as the login and register screens fill it: account, password, nickname and the request
 * type (LoginAction2: 2 cancel, 3 login).
 */
public class UserInfo {
    public String nickname;
    public String password;
    public String account;
    public int type;

    public UserInfo(String account, String password, String nickname, int type) {
        this.nickname = nickname;
        this.password = password;
        this.account = account;
        this.type = type;
    }
}

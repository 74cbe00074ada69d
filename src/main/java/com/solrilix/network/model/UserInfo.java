package com.solrilix.network.model;

/**
 * A login or profile request of the user: account, password, nickname and its type.
 */
public class UserInfo {
    public String account;
    public String password;
    public String nickname;
    public int type;

    /**
     * The order LoginAction uses for a registered user: account, password (null there), nickname.
     */
    public UserInfo(final String account, final String password, final String nickname, final int type) {
        this.account = account;
        this.password = password;
        this.nickname = nickname;
        this.type = type;
    }
}

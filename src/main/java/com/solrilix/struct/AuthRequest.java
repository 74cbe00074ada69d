package com.solrilix.struct;

import java.util.regex.Pattern;

/**
 * Login credentials sent with the login commands (5, 30) and kept by UserSession after a login:
 * account and password (for a device login, the device id and a request id). A guest login has no
 * account.
 */
public class AuthRequest {
    public String account;
    public String password;

    public AuthRequest() {
    }

    public AuthRequest(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** The rule an entered old password must meet: it is the password of this login. */
    public String getPasswordRegex() {
        return "^" + Pattern.quote(password == null ? "" : password) + "$";
    }
}

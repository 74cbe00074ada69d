package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

/**
 * The answer to the account, guest and password logins: a LoginSession plus the user's account
 * ("accountInfo" in the user object; empty when absent).
 */
public class LoginResult extends LoginSession {
    private final LoginAccount account = new LoginAccount();

    @Override
    protected void parseResult(JSONObject result) {
        JSONObject json = result.optJSONObject("accountInfo");
        if (json != null) {
            account.parse(json);
        }
    }

    public LoginAccount getAccount() {
        return account;
    }
}

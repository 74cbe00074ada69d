package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The new account's account name and password, from results[0].
 */
public class RegisterResponse extends SimpleResponse {
    private String account;
    private String password;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONObject result = json.optJSONArray("results") == null ? null : json.optJSONArray("results").optJSONObject(0);
        if (result != null) {
            account = result.optString("account", null);
            password = result.optString("password", null);
        }
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}

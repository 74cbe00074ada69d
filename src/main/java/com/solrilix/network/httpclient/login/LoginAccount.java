package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

/**
 * The account part of a login answer: points (balance), description and room token.
 */
public class LoginAccount {
    public int points;
    public String desc;
    public String token;

    public void parse(JSONObject json) {
        points = json.optInt("points");
        desc = json.optString("desc", null);
        token = json.optString("token", null);
    }
}

package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * A user's login status: the room chat key ("chatKey" of results[0]) the server gives the user.
 */
public class LoginStatusResponse extends SimpleResponse {
    private String chatKey;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONObject result = json.optJSONArray("results") == null ? null : json.optJSONArray("results").optJSONObject(0);
        chatKey = result == null ? null : result.optString("chatKey", null);
    }

    public String getChatKey() {
        return chatKey;
    }
}

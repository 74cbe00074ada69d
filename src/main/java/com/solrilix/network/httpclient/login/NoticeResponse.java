package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * A notice for the user: its text ("notice") is the message.
 */
public class NoticeResponse extends SimpleResponse {

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        if (json.has("notice")) {
            setMessage(json.optString("notice"));
        }
    }
}

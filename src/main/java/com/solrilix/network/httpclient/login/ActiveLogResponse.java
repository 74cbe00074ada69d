package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to an activation log: the click type it recorded ("clickId", -1 when absent).
 */
public class ActiveLogResponse extends SimpleResponse {
    private int clickId = -1;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        clickId = json.optInt("clickId", -1);
    }

    public int getClickId() {
        return clickId;
    }
}

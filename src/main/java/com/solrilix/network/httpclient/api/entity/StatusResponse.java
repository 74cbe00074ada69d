package com.solrilix.network.httpclient.api.entity;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * A status value shown on the main page ("value", 0 when absent).
 */
public class StatusResponse extends SimpleResponse {
    public int value;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        value = json.optInt("value", 0);
    }
}

package com.solrilix.network.httpclient.api;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The check of a fly-screen message: whether it passed ("passed" 1) and the text to show
 * ("content"), which may differ from the text sent.
 */
public class FlyScreenCheckResponse extends SimpleResponse {
    private boolean passed;
    private String content;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        passed = json.optInt("passed", 0) == 1;
        content = json.optString("content", null);
    }

    public boolean isPassed() {
        return passed;
    }

    public String getContent() {
        return content;
    }
}

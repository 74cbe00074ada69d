package com.solrilix.network.httpclient.api;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The user's score text ("scoreInfo"), null when absent.
 */
public class ScoreInfoResponse extends SimpleResponse {
    private String scoreInfo;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        scoreInfo = json.optString("scoreInfo", null);
    }

    public String getScoreInfo() {
        return scoreInfo;
    }
}

package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The state of a draw, from results[0]: the award it gave ("awardId", -1 while none, also the
 * state).
 */
public class LotteryStateResponse extends SimpleResponse {
    private int awardId = -1;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONObject result = json.optJSONArray("results") == null ? null : json.optJSONArray("results").optJSONObject(0);
        if (result != null) {
            awardId = result.optInt("awardId", -1);
        }
    }

    public int getAwardId() {
        return awardId;
    }

    public int getState() {
        return awardId;
    }
}

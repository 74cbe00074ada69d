package com.solrilix.network.httpclient.api.lottery;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to a lottery gift: the score it awarded ("awardScore"), -1 for none.
 */
public class LotteryResponse extends SimpleResponse {
    private int awardScore = -1;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        awardScore = json.optInt("awardScore", -1);
    }

    public int getAwardScore() {
        return awardScore;
    }
}

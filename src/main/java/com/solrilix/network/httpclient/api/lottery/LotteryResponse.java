package com.solrilix.network.httpclient.api.lottery;

import org.json.JSONObject;

import com.solrilix.network.httpclient.api.model.GiftResponse;

/**
 * The answer to a lottery gift: the score it awarded ("awardScore"), -1 for none. A GiftResponse, so the
 * gift's request can carry it.
 */
public class LotteryResponse extends GiftResponse {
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

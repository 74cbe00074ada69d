package com.solrilix.network.httpclient.api.lottery;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to a draw: the prize ("awardId"), or none when the key is absent.
 */
public class LotteryDrawResponse extends SimpleResponse {
    private LotteryPrize prize;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        prize = null;
        if (json.has("awardId")) {
            prize = new LotteryPrize();
            prize.awardId = json.optInt("awardId", 0);
        }
    }

    public LotteryPrize getPrize() {
        return prize;
    }
}

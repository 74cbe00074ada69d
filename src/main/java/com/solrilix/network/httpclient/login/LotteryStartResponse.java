package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * A started draw, from results[0]: the wheel index it lands on ("index", also the gift index)
 * and how many draws are left ("count", also the amount).
 */
public class LotteryStartResponse extends SimpleResponse {
    private int index = -1;
    private int count;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONObject result = json.optJSONArray("results") == null ? null : json.optJSONArray("results").optJSONObject(0);
        if (result != null) {
            index = result.optInt("index", -1);
            count = result.optInt("count");
        }
    }

    public int getIndex() {
        return index;
    }

    public int getGiftIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public int getAmount() {
        return count;
    }
}

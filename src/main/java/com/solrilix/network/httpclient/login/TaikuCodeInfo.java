package com.solrilix.network.httpclient.login;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * Today's check-in, from results[0]: whether the user has checked in ("checkedIn"), the dialog
 * title and the two rewards.
 */
public class TaikuCodeInfo extends SimpleResponse {
    private boolean checkedIn;
    private String title;
    private String rewardA;
    private String rewardB;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONObject result = json.optJSONArray("results") == null ? null : json.optJSONArray("results").optJSONObject(0);
        if (result != null) {
            checkedIn = result.optBoolean("checkedIn");
            title = result.optString("title", null);
            rewardA = result.optString("rewardA", null);
            rewardB = result.optString("rewardB", null);
        }
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    public String getTitle() {
        return title;
    }

    public String getRewardA() {
        return rewardA;
    }

    public String getRewardB() {
        return rewardB;
    }
}

package com.solrilix.network.httpclient.api.charge;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The points the user has charged ("chargedPoints", 0 when absent).
 */
public class ChargeInfo extends SimpleResponse {
    public int chargedPoints;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        chargedPoints = json.optInt("chargedPoints", 0);
    }
}

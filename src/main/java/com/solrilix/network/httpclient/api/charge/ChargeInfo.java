package com.solrilix.network.httpclient.api.charge;

import org.json.JSONObject;

import com.solrilix.network.httpclient.protocol.pay.PayStateData;

/**
 * The points the user has charged ("chargedPoints", 0 when absent).
 */
public class ChargeInfo extends PayStateData {
    public int chargedPoints;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        chargedPoints = json.optInt("chargedPoints", 0);
    }
}

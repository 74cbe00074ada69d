package com.solrilix.network.httpclient.api.balance;

import org.json.JSONObject;

import com.solrilix.network.httpclient.api.charge.ChargeInfo;

/**
 * The user's coin balance ("balance", 0 when absent) beside the charged points.
 */
public class BalanceResult extends ChargeInfo {
    public int balance;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        balance = json.optInt("balance", 0);
    }
}

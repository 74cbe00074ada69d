package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.request.model.OrderResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The order pay!order.action opened (the first of "results"): orderId, payInfo, payUrl and
 * notifyUrl.
 */
public class PayOrderResponse extends OrderResult {

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONArray results = json.optJSONArray("results");
        JSONObject order = results == null ? null : results.optJSONObject(0);
        if (order != null) {
            orderId = order.optString("orderId", null);
            payInfo = order.optString("payInfo", null);
            payUrl = order.optString("payUrl", null);
            notifyUrl = order.optString("notifyUrl", null);
        }
    }
}

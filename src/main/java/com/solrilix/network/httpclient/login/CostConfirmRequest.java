package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET pay!costConfirm.action with serviceId, cost.
 */
public class CostConfirmRequest extends GetRequest {

    public CostConfirmRequest(int serviceId, int cost) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "pay!costConfirm.action", "serviceId", serviceId, "cost", cost), false);
    }
}

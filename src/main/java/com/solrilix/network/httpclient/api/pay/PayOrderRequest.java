package com.solrilix.network.httpclient.api.pay;

import com.solrilix.base.pay.PayOrder;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST pay!order.action with the order in the one-line form of PayOrder.getOrderInfo.
 */
public class PayOrderRequest extends GetRequest {

    public PayOrderRequest(final PayOrder order) {
        super(ApiClient.apiBaseUrl + "pay!order.action", false);
        addParam("orderInfo", order.getOrderInfo());
    }
}

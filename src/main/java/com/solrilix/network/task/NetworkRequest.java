package com.solrilix.network.task;

import com.solrilix.network.request.NetRequest;

/**
 * A purchase request sent through manager.RequestManager (command 351): the order code given at
 * construction (e.g. "107", gold for a gift), the product and the amount.
 */
public class NetworkRequest extends NetRequest {
    private final String orderCode;
    private String productId;
    private int count;

    public NetworkRequest(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}

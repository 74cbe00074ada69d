package com.solrilix.network.order;

import com.solrilix.network.request.NetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * An order for the coin account: the order code ("103" gold-pea recharge, "013" room unlock) and
 * its parameters in order.
 */
public class OrderRequest extends NetRequest {
    private final String code;
    private final List<String> params = new ArrayList<String>();

    public OrderRequest(final String code) {
        this.code = code;
    }

    public void addParam(final Object param) {
        params.add(String.valueOf(param));
    }

    public String getCode() {
        return code;
    }

    public List<String> getParams() {
        return params;
    }
}

package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.util.ArrayList;

public class ProductQueryRequest extends GetRequest {

    public ProductQueryRequest(final ArrayList<String> productIds) {
        super(ApiClient.apiBaseUrl + "pay!products.action", true);
        for (String productId : productIds) {
            addParam("productId", productId);
        }
    }
}

package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PayVerifyRequest extends GetRequest {

    public PayVerifyRequest(final String orderNo) {
        super(buildUrl(orderNo), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final String orderNo) {
        return ApiClient.apiBaseUrl + String.format("pay!verify.action?orderNo=%s", URLEncoder.encode(orderNo, StandardCharsets.UTF_8));
    }
}

package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PayConfirmRequest extends GetRequest {

    public PayConfirmRequest(final int subId, final String roomId) {
        super(buildUrl(subId, roomId), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int subId, final String roomId) {
        return ApiClient.apiBaseUrl + String.format("pay!confirm.action?subId=%d&roomId=%s", subId, URLEncoder.encode(roomId, StandardCharsets.UTF_8));
    }
}

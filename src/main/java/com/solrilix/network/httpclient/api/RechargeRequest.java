package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RechargeRequest extends GetRequest {

    public RechargeRequest(final int userId, final String passCode, final int phoneType, final int roomId, final int payType) {
        super(buildUrl(userId, passCode, phoneType, roomId, payType), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int userId, final String passCode, final int phoneType, final int roomId, final int payType) {
        return ApiClient.apiBaseUrl + String.format("recharge!submit.action?userId=%d&passCode=%s&phoneType=%d&roomId=%d&payType=%d", userId, URLEncoder.encode(passCode, StandardCharsets.UTF_8), phoneType, roomId, payType);
    }
}

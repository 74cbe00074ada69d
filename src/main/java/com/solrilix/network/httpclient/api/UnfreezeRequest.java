package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class UnfreezeRequest extends GetRequest {

    public UnfreezeRequest(final int userId, final String passCode, final int first, final int second, final int third) {
        super(buildUrl(userId, passCode, first, second, third), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int userId, final String passCode, final int first, final int second, final int third) {
        return ApiClient.apiBaseUrl + String.format("account!unfreeze.action?userId=%d&passCode=%s&first=%d&second=%d&third=%d", userId, URLEncoder.encode(passCode, StandardCharsets.UTF_8), first, second, third);
    }
}

package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AccountBindRequest extends GetRequest {

    public AccountBindRequest(final int accountId, final String first, final String second, final String third) {
        super(buildUrl(accountId, first, second, third), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int accountId, final String first, final String second, final String third) {
        return ApiClient.apiBaseUrl + String.format("account!bind.action?accountId=%d&first=%s&second=%s&third=%s", accountId, URLEncoder.encode(first, StandardCharsets.UTF_8), URLEncoder.encode(second, StandardCharsets.UTF_8), URLEncoder.encode(third, StandardCharsets.UTF_8));
    }
}

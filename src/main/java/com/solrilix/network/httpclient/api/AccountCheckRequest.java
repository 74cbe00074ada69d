package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AccountCheckRequest extends GetRequest {

    public AccountCheckRequest(final int accountId, final String first, final String second) {
        super(buildUrl(accountId, first, second), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int accountId, final String first, final String second) {
        return ApiClient.apiBaseUrl + String.format("account!check.action?accountId=%d&first=%s&second=%s", accountId, URLEncoder.encode(first, StandardCharsets.UTF_8), URLEncoder.encode(second, StandardCharsets.UTF_8));
    }
}

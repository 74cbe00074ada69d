package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RoomAuthRequest extends GetRequest {

    public RoomAuthRequest(final int accountId, final String passCode) {
        super(buildUrl(accountId, passCode), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int accountId, final String passCode) {
        return ApiClient.apiBaseUrl + String.format("room!auth.action?accountId=%d&passCode=%s", accountId, URLEncoder.encode(passCode, StandardCharsets.UTF_8));
    }
}

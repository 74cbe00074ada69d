package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RoomPasswordRequest extends GetRequest {

    public RoomPasswordRequest(final int accountId, final String passCode, final String roomId) {
        super(buildUrl(accountId, passCode, roomId), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int accountId, final String passCode, final String roomId) {
        return ApiClient.apiBaseUrl + String.format("room!password.action?accountId=%d&passCode=%s&roomId=%s", accountId, URLEncoder.encode(passCode, StandardCharsets.UTF_8), URLEncoder.encode(roomId, StandardCharsets.UTF_8));
    }
}

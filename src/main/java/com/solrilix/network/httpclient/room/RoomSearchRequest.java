package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RoomSearchRequest extends GetRequest {

    public RoomSearchRequest(final String keyword) {
        super(buildUrl(keyword), true);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final String keyword) {
        return ApiClient.apiBaseUrl + String.format("room!search.action?keyword=%s", URLEncoder.encode(keyword, StandardCharsets.UTF_8));
    }
}

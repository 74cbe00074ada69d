package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RoomVerifyRequest extends GetRequest {

    public RoomVerifyRequest(final String passCode, final String roomId) {
        super(buildUrl(passCode, roomId), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final String passCode, final String roomId) {
        return ApiClient.apiBaseUrl + String.format("room!verify.action?passCode=%s&roomId=%s", URLEncoder.encode(passCode, StandardCharsets.UTF_8), URLEncoder.encode(roomId, StandardCharsets.UTF_8));
    }
}

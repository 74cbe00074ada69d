package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RoomNoticeRequest extends GetRequest {

    public RoomNoticeRequest(final int roomId, final String text) {
        super(buildUrl(roomId, text), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int roomId, final String text) {
        return ApiClient.apiBaseUrl + String.format("room!notice.action?roomId=%d&text=%s", roomId, URLEncoder.encode(text, StandardCharsets.UTF_8));
    }
}

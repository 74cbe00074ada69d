package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class MissionRequest extends GetRequest {

    public MissionRequest(final int serviceIdTo, final String roomId) {
        super(buildUrl(serviceIdTo, roomId), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int serviceIdTo, final String roomId) {
        return ApiClient.apiBaseUrl + String.format("mission!list.action?serviceIdTo=%d&roomId=%s", serviceIdTo, URLEncoder.encode(roomId, StandardCharsets.UTF_8));
    }
}

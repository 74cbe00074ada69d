package com.solrilix.network.httpclient.api.event;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class EventInfoRequest extends GetRequest {

    public EventInfoRequest(final int eventId) {
        super(buildUrl(eventId), true);
    }

    public static String buildUrl(final int eventId) {
        return ApiClient.apiBaseUrl + String.format("event!info.action?eventId=%d", eventId);
    }
}

package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomOptionRequest extends GetRequest {

    public RoomOptionRequest(final int opCode) {
        super(buildUrl(opCode), false);
    }

    public static String buildUrl(final int opCode) {
        return ApiClient.apiBaseUrl + String.format("room!option.action?opCode=%d", opCode);
    }
}

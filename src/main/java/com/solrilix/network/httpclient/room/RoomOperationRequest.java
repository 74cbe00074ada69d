package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class RoomOperationRequest extends GetRequest {

    public RoomOperationRequest(final int accountId, final int opCode) {
        super(buildUrl(accountId, opCode), false);
    }

    public static String buildUrl(final int accountId, final int opCode) {
        return ApiClient.apiBaseUrl + String.format("room!operation.action?accountId=%d&opCode=%d", accountId, opCode);
    }
}

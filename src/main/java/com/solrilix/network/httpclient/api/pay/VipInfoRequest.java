package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class VipInfoRequest extends GetRequest {

    public VipInfoRequest(final int id) {
        super(buildUrl(id), true);
    }

    public static String buildUrl(final int id) {
        return ApiClient.apiBaseUrl + String.format("vip!info.action?id=%d", id);
    }
}

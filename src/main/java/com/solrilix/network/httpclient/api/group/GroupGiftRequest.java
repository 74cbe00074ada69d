package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class GroupGiftRequest extends GetRequest {

    public GroupGiftRequest(final int groupId, final int giftId) {
        super(buildUrl(groupId, giftId), false);
    }

    public static String buildUrl(final int groupId, final int giftId) {
        return ApiClient.apiBaseUrl + String.format("group!gift.action?groupId=%d&giftId=%d", groupId, giftId);
    }
}

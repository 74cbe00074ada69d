package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class GroupApplyRequest extends GetRequest {

    public GroupApplyRequest(final int groupId, final String text) {
        super(buildUrl(groupId, text), false);
    }

    /**
     * Text arguments are URL-encoded as UTF-8.
     */
    public static String buildUrl(final int groupId, final String text) {
        return ApiClient.apiBaseUrl + String.format("group!apply.action?groupId=%d&text=%s", groupId, URLEncoder.encode(text, StandardCharsets.UTF_8));
    }
}

package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class TaskRewardRequest extends GetRequest {

    public TaskRewardRequest(final int taskId) {
        super(buildUrl(taskId), false);
    }

    public static String buildUrl(final int taskId) {
        return ApiClient.apiBaseUrl + String.format("task!reward.action?taskId=%d", taskId);
    }
}

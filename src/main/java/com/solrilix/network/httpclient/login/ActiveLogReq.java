package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.network.httpclient.HttpUtils;

/**
 * GET log!active.action with the activation log's fields.
 */
public class ActiveLogReq extends GetRequest {

    /** The click types of an activation log, sent as their ordinal. */
    public enum ACTIVEID {
        FRIST_STARTUP, FRISTSTART_BTNCLICK, MANUAL_STARTUP, PUSH
    }

    public ActiveLogReq(ActiveLogParams params) {
        super(HttpUtils.buildUrl(ApiClient.apiBaseUrl + "log!active.action", "deviceId", params.deviceId,
                "channel", params.channel, "channelCode", params.channelCode, "clickType", params.clickType,
                "adType", params.adType), false);
    }
}

package com.solrilix.network.httpclient.login;

/**
 * The ActiveLogResponse of ApiClient.sendActiveLog, which also keeps the channel code sent.
 */
public class ActiveLogResp extends ActiveLogResponse {
    private String channelCode;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }
}

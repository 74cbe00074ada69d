package com.solrilix.network.httpclient.login;

/**
 * What an activation log sends: device, channel and its code, click type and ad type.
 */
public class ActiveLogParams {
    public String deviceId;
    public int channel;
    public String channelCode;
    public int clickType;
    public int adType;

    public ActiveLogParams(String deviceId, int channel, String channelCode, int clickType, int adType) {
        this.deviceId = deviceId;
        this.channel = channel;
        this.channelCode = channelCode;
        this.clickType = clickType;
        this.adType = adType;
    }
}

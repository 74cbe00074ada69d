package com.solrilix.network.httpclient.login;

/**
 * Payload of command 500: an activation log of this device for a channel and a click type
 * (ActiveLogReq.ACTIVEID ordinal), with the ad type.
 */
public class ActiveLogRequest {
    public final String deviceId;
    public final int channel;
    public final int clickType;
    public int adType;

    public ActiveLogRequest(String deviceId, int channel, int clickType) {
        this.deviceId = deviceId;
        this.channel = channel;
        this.clickType = clickType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }
}

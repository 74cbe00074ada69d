package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.socket.DeviceInfo;

/**
 * device!activate.action; DeviceInfo keeps its fields for the room socket, so only the path is sent.
 */
public class DeviceActivationRequest extends GetRequest {

    public DeviceActivationRequest(final DeviceInfo deviceInfo) {
        super(ApiClient.apiBaseUrl + "device!activate.action", false);
    }
}

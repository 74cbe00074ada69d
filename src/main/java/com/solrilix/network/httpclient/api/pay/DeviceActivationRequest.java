package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.socket.DeviceInfo;

public class DeviceActivationRequest extends GetRequest {

    public DeviceActivationRequest(final DeviceInfo deviceInfo) {
        super(ApiClient.apiBaseUrl + "device!activate.action", false);
    }
}

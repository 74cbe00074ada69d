package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.solrilix.socket.DeviceInfo;

/**
 * device!report.action; DeviceInfo keeps its fields for the room socket, so only the path is sent.
 */
public class DeviceReportRequest extends GetRequest {

    public DeviceReportRequest(final DeviceInfo deviceInfo) {
        super(ApiClient.apiBaseUrl + "device!report.action", false);
    }
}

package com.solrilix.network.httpclient.api.pay;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * Declares nothing of its own; all parsing comes from SimpleResponse.
 */
public class DeviceReportResponse extends SimpleResponse {
}

package com.solrilix.network.report;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * POST log!report.action with the report's type, id and text.
 */
public class ReportRequest extends GetRequest {

    public ReportRequest(ReportData data) {
        super(ApiClient.apiBaseUrl + "log!report.action", false);
        addParam("type", data.type);
        addParam("id", data.id);
        addParam("text", data.text);
    }
}

package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class FeedbackRequest extends GetRequest {

    public FeedbackRequest(final FeedbackParams params) {
        super(ApiClient.apiBaseUrl + "feedback!submit.action", false);
    }
}

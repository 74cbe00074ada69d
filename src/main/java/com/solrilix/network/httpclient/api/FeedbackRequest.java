package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

/**
 * feedback!submit.action; the params carry no fields yet, so only the path is sent.
 */
public class FeedbackRequest extends GetRequest {

    public FeedbackRequest(final FeedbackParams params) {
        super(ApiClient.apiBaseUrl + "feedback!submit.action", false);
    }
}

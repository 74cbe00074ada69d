package com.solrilix.network.httpclient.api.event;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * Declares nothing of its own; all parsing comes from SimpleResponse.
 */
public class EventInfoResponse extends SimpleResponse {
}

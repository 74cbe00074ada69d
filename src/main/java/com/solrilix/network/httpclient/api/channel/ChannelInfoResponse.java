package com.solrilix.network.httpclient.api.channel;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * Declares nothing of its own; all parsing comes from SimpleResponse.
 */
public class ChannelInfoResponse extends SimpleResponse {
}

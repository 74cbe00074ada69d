package com.solrilix.network.httpclient.api.live;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * Declares nothing of its own; all parsing comes from SimpleResponse.
 */
public class LiveSettingResponse extends SimpleResponse {
}

package com.solrilix.network.response;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * Declares nothing of its own; all parsing comes from SimpleResponse.
 */
public class MissionResponse extends SimpleResponse {
}

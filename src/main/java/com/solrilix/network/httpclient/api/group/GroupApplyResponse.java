package com.solrilix.network.httpclient.api.group;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * Declares nothing of its own; all parsing comes from SimpleResponse.
 */
public class GroupApplyResponse extends SimpleResponse {
}

package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.api.model.GiftResponse;

/**
 * The answer to a gift: a GiftResponse; all parsing comes from SimpleResponse.
 */
public class GiftSendResponse extends GiftResponse {
}

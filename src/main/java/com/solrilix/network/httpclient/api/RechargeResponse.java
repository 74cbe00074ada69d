package com.solrilix.network.httpclient.api;

import com.solrilix.network.httpclient.protocol.response.OperationResponse;

/**
 * The answer to a recharge: an OperationResponse whose clientId is the balance after it.
 */
public class RechargeResponse extends OperationResponse {
}

package com.solrilix.network.httpclient.protocol.response;

import org.json.JSONObject;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to a client operation: the client id it was done for ("clientId", 0 when absent).
 */
public class OperationResponse extends SimpleResponse {
    private int clientId;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        clientId = json.optInt("clientId", 0);
    }

    public int getClientId() {
        return clientId;
    }
}

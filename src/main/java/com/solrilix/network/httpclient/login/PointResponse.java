package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer to sending points: success, or failure with the server's code.
 */
public class PointResponse extends SimpleResponse {

    public boolean isFailed() {
        return !isSuccess();
    }
}

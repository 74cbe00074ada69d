package com.solrilix.network.httpclient;

/**
 * Result of RequestManager.doRequest, on the main thread: type is the task id the request was
 * sent with, status 0 for success (else the error code, -1 for no answer), what the HTTP status,
 * result the response object that was passed in, filled.
 */
public interface RequestCallback {
    void onResult(int type, int status, int what, HttpResult result);
}

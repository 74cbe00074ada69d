package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer envelope {"errorCode":…, "errorMessage":…}; nothing else is read.
 */
public class ServiceLoginResponse extends SimpleResponse {
}

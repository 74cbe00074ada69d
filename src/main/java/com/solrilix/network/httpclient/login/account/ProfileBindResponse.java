package com.solrilix.network.httpclient.login.account;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The answer envelope {"errorCode":…, "errorMessage":…}; nothing else is read.
 */
public class ProfileBindResponse extends SimpleResponse {
}

package com.solrilix.network.httpclient.login;

/**
 * The answer to UserInfoRequest: the device id to log in with, as LoginResponse.
 */
public class UserInfoResponse extends LoginResponse {
}

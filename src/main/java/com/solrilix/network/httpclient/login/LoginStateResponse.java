package com.solrilix.network.httpclient.login;

/**
 * The answer to LoginStateRequest: the account's state, as LoginResponse2.
 */
public class LoginStateResponse extends LoginResponse2 {
}

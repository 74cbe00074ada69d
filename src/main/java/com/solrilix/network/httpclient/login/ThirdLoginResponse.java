package com.solrilix.network.httpclient.login;

/**
 * The answer to a platform login: the same as LoginResult.
 */
public class ThirdLoginResponse extends LoginResult {
}

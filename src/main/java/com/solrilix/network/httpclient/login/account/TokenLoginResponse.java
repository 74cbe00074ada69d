package com.solrilix.network.httpclient.login.account;

import com.solrilix.network.httpclient.login.LoginResult;

/**
 * The answer to a token login: the same as LoginResult.
 */
public class TokenLoginResponse extends LoginResult {
}

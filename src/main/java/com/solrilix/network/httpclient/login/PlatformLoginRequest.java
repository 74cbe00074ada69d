package com.solrilix.network.httpclient.login;

/**
 * Payload of command 31: a login through a partner platform's account.
 */
public class PlatformLoginRequest {
    public String account;
    public String password;
}

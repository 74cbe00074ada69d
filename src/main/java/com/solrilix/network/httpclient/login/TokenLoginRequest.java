package com.solrilix.network.httpclient.login;

/**
 * Payload of command 1021: a login with a saved token and the saved sign (null when none).
 */
public class TokenLoginRequest {
    public String token;
    public String sign;
}

package com.solrilix.network.httpclient.login;

/**
 * The client's channel and version, for the login configuration.
 */
public class LoginConfigParams {
    public String channel;
    public int versionCode;

    public LoginConfigParams(String channel, int versionCode) {
        this.channel = channel;
        this.versionCode = versionCode;
    }
}

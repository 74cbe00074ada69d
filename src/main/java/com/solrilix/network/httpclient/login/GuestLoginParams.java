package com.solrilix.network.httpclient.login;

/**
 * The device a guest login is for, and the guest password.
 */
public class GuestLoginParams {
    public String deviceId;
    public String password;

    public GuestLoginParams(String deviceId, String password) {
        this.deviceId = deviceId;
        this.password = password;
    }
}

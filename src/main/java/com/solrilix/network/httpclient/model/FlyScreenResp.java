package com.solrilix.network.httpclient.model;

/**
 * The coin account's answer to a paid fly screen: the data it returns (kept as the fly screen's
 * extra).
 */
public class FlyScreenResp {
    public String data;
}

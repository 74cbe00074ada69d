package com.solrilix.network.httpclient.response.bean;

/**
 * An attribute of a gift pack item: its code.
 */
public class GiftPackAttr {
    public String code;
}

package com.solrilix.network.httpclient.response.bean;

/**
 * A gift a pack refers to: its code and how many of it the pack holds.
 */
public class GiftPackRef {
    public String code;
    public int amount;
}

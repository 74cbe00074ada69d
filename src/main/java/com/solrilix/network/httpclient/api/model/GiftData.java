package com.solrilix.network.httpclient.api.model;

/**
 * A gift of the gift list: id, name, price and state (0 normal, 1 special).
 */
public class GiftData {
    public int giftId;
    public String name;
    public int price;
    public int state;
}

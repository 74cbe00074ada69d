package com.solrilix.network.httpclient.api.model;

/**
 * A gift of the gift list: id, name, price and state (0 normal, 1 special). It is an entry of the
 * gift store's categorised list, its group the category (roomId).
 */
public class GiftData extends RoomMessage {
    public int giftId;
    public String name;
    public int price;
    public int state;
}

package com.solrilix.network.httpclient.api.price;

/**
 * A recharge amount the user can pick.
 */
public class PriceItem {
    public int amount;
}

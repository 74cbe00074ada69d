package com.solrilix.action;

/**
 * Holds one order entry passed to PayListCallback.onOrderList.
 */
public class PayOrderItem {
    public String name;
    public String id;
    public String iconUrl;
    public int iconType;
}

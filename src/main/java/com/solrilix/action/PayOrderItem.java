/*
 * Plain data holder for one entry of the list passed to PayListCallback.onOrderList.
 */
package com.solrilix.action;

public class PayOrderItem {
    public int amount;
    public String title;
    public String orderNo;
    public int type;
    public String name;
    public String id;
    public String iconUrl;
    public int iconType;
}

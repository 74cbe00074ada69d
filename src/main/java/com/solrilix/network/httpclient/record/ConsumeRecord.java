package com.solrilix.network.httpclient.record;

/**
 * A purchase: when, how many of which item, and what it cost.
 */
public class ConsumeRecord {
    public String time;
    public int count;
    public String itemName;
    public String amount;
}

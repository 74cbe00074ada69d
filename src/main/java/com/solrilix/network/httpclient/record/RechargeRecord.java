package com.solrilix.network.httpclient.record;

/**
 * A recharge of the user's account: when, how much and its description.
 */
public class RechargeRecord {
    public String time;
    public String amount;
    public String description;
}

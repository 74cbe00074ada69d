package com.solrilix.network.httpclient.record;

/**
 * An exchange: when and how much.
 */
public class ExchangeRecord {
    public String time;
    public String amount;
}

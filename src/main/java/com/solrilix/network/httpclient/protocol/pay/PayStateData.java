package com.solrilix.network.httpclient.protocol.pay;

/**
 * The account's pay state as the account data reports it when loading finishes.
 */
public class PayStateData {
    public int state;
}

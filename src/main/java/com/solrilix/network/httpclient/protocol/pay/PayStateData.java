package com.solrilix.network.httpclient.protocol.pay;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * The account's pay state as the account data reports it when loading finishes; the account
 * data answers (ChargeInfo and the classes built on it) are read as this.
 */
public class PayStateData extends SimpleResponse {
    public int state;
}

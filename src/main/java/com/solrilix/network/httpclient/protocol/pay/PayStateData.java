package com.solrilix.network.httpclient.protocol.pay;

import com.solrilix.network.httpclient.login.UserLevelResponse;

/**
 * The account's pay state as the account data reports it when loading finishes; the account
 * data answers (ChargeInfo and the classes built on it) are read as this, and as the level and
 * status answers the main panel reads.
 */
public class PayStateData extends UserLevelResponse {
    public int state;
}

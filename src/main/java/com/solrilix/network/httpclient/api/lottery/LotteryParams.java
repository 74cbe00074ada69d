package com.solrilix.network.httpclient.api.lottery;

/**
 * A lottery draw request: how many draws, on which wheel cell and lottery, and the protocol
 * version.
 */
public class LotteryParams {
    public int count;
    public int index;
    public int type;
    public int status;
    public int id;
    public int start;
    public int version;
}

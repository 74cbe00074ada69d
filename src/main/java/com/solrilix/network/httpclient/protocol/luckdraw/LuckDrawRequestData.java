package com.solrilix.network.httpclient.protocol.luckdraw;

/**
 * A luck draw request: how many draws, on which gift cell and lottery, from which source, and
 * the protocol version.
 */
public class LuckDrawRequestData {
    public int amount;
    public int giftIndex;
    public int category;
    public int source;
    public int lotteryId;
    public int flag;
    public int version;
}

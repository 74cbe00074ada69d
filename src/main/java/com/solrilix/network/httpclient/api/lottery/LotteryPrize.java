package com.solrilix.network.httpclient.api.lottery;

/**
 * The award a draw won.
 */
public class LotteryPrize {
    public int awardId;
}

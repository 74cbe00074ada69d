package com.solrilix.network.httpclient.protocol.luckdraw;

/**
 * What a luck draw won.
 */
public class LuckDrawResult {
    public int value;
}

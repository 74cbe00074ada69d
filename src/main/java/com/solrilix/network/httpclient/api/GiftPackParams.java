package com.solrilix.network.httpclient.api;

/**
 * The params of gift!pack.action: the user whose bag it is, the room, and the code of the pack to
 * open (null to read the bag).
 */
public class GiftPackParams {
    public int userId;
    public int roomId;
    public String code;
}

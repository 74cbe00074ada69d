package com.solrilix.network.httpclient.protocol.info;

import java.util.ArrayList;

/**
 * A gift between two users in a room; entries with the same gift, sender, receiver and room are
 * merged by adding counts and joining their records.
 */
public class GiftInfo {
    public int giftId;
    public int fromId;
    public int toId;
    public int roomId;
    public int count;
    public ArrayList<Object> records = new ArrayList<Object>();
}

package com.solrilix.network.httpclient.protocol.info;

import java.util.ArrayList;

/**
 * An entry of the second list ListMergeCache merges (the bag's gifts, GiftPackData): entries with
 * the same gift, giver, owner and room are merged by adding counts and joining their records.
 */
public class GiftInfo {
    public int giftId;
    public int fromId;
    public int toId;
    public int roomId;
    public int count;
    public ArrayList<Object> records = new ArrayList<Object>();
}

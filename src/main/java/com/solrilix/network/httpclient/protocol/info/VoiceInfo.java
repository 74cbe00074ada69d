package com.solrilix.network.httpclient.protocol.info;

import java.util.ArrayList;

/**
 * An entry of the first list ListMergeCache merges (the bag's packs, GiftPackItem): entries with
 * the same id (voiceId), giver, owner and room are merged by adding counts and joining their
 * records.
 */
public class VoiceInfo {
    public int voiceId;
    public int fromId;
    public int toId;
    public int roomId;
    public int count;
    public ArrayList<Object> records = new ArrayList<Object>();
}

package com.solrilix.network.httpclient.protocol.info;

import java.util.ArrayList;

/**
 * A voice message between two users in a room; entries with the same voice, sender, receiver and
 * room are merged by adding counts and joining their records.
 */
public class VoiceInfo {
    public int voiceId;
    public int fromId;
    public int toId;
    public int roomId;
    public int count;
    public ArrayList<Object> records = new ArrayList<Object>();
}

/*
 * Reads a code from key 1 and a timestamp from key 2 of a decoded packet map, each through
 * ByteUtils.bytesToInt.
 */
package com.solrilix.struct.room;

import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Map;

public class TimestampReply {
    private int code;
    private long timestamp;

    public TimestampReply(Map<Integer, ArrayList<byte[]>> packet){
        for(Integer key:packet.keySet()){
            byte[] item = packet.get(key).get(0);
            switch(key){
                case 1:
                    this.code = ByteUtils.bytesToInt(item);
                    break;
                case 2:
                    // The value from bytesToInt is widened to long, so it keeps its sign but
                    // cannot go beyond the int range.
                    this.timestamp = ByteUtils.bytesToInt(item);
                    break;
            }
        }
    }

    public long getTimestamp() {
        return timestamp;
    }
}

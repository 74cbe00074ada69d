/*
 * Reads a room id, player count and player limit from keys 1, 2 and 3 of a decoded packet map.
 */
package com.solrilix.struct.room;

import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Map;

public class RoomCounters {
    private int roomId;
    private int playerCount;
    private int maxPlayers;
    /**
     * Each value is the first array in its list, turned into an int by ByteUtils.bytesToInt. Other
     * keys are ignored, and an empty list would make get(0) throw IndexOutOfBoundsException.
     */
    public RoomCounters(Map<Integer, ArrayList<byte[]>> packet){
        for(Integer key:packet.keySet()){
            byte[] item = packet.get(key).get(0);
            switch(key){
                case 1:
                    this.roomId = ByteUtils.bytesToInt(item);
                    break;
                case 2:
                    this.playerCount = ByteUtils.bytesToInt(item);
                    break;
                case 3:
                    this.maxPlayers = ByteUtils.bytesToInt(item);
                    break;
            }
        }
    }
}

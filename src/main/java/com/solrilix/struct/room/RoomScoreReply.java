/*
 * Reads a room id, mode and count as ints from keys 1, 2 and 3 of a decoded packet map, using the
 * first array under each key.
 */
package com.solrilix.struct.room;

import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Map;

public class RoomScoreReply {
	private int roomId;
	private int mode;
	private int count;
	
	/**
	 * Other keys are skipped, and an absent key leaves its field at 0, which getCount cannot tell
	 * apart from a real zero.
	 */
	public RoomScoreReply(Map<Integer, ArrayList<byte[]>> packet){
		for(Integer key:packet.keySet()){
			byte[] item = packet.get(key).get(0);
			switch(key){
                case 1:
                    this.roomId = ByteUtils.bytesToInt(item);
                    break;
                case 2:
                    this.mode = ByteUtils.bytesToInt(item);
                    break;
                case 3:
                    this.count = ByteUtils.bytesToInt(item);
                    break;
			}
		}
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	
}

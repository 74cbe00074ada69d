/*
 * Reads two ints from a decoded packet map: key 1 into first, which getMode returns, and key 2
 * into count.
 */
package com.solrilix.struct.room;

import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Map;

public class RoomCountReply {
    private int first;
    private int count;

	/**
	 * Only the first array under each key is used. Keys other than 1 and 2 are skipped, and a
	 * missing key leaves its field 0.
	 */
	public RoomCountReply(Map<Integer, ArrayList<byte[]>> packet){
		for(Integer key:packet.keySet()){
			byte[] item = packet.get(key).get(0);
			switch(key){
				case 1:
					this.first = ByteUtils.bytesToInt(item);
					break;
				case 2:
					this.count = ByteUtils.bytesToInt(item);
					break;
			}
		}
	}

	/**
	 * The room's mode, field 1.
	 */
	public int getMode() {
		return first;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	
}

/*
 * Reads one int, the room status, from key 1 of a decoded packet map and ignores every other key;
 * if key 1 is absent the status stays 0.
 */
package com.solrilix.struct.room;

import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Map;

public class RoomStatusReply {
	
private int roomStatus;
	
	public RoomStatusReply(Map<Integer, ArrayList<byte[]>> packet){
		for(Integer key:packet.keySet()){
			byte[] item = packet.get(key).get(0);
			switch(key){
			
				case 1:
					this.roomStatus = ByteUtils.bytesToInt(item);
					break;
			}
		}
	}
}

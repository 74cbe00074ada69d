/*
 * Holds a room id and room name, decoded from key 1 as an int and key 2 as a C string and encoded
 * back under the same keys. RoomMessage.create builds it for type 2.
 */
package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;
import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class RoomEnterMessage extends RoomMessage {
    private int roomId;
    private String roomName;
    
	@Override
	public void decode(byte[] payload) {
		Map<Integer, ArrayList<byte[]>> body = new PacketBody(payload).getValues();
		 Iterator<Integer> iterator = body.keySet().iterator();  
         while(iterator.hasNext()) {  
             Integer key = iterator.next();  
             byte[] bytes = body.get(key).get(0);
             switch(key){
                 case 1:
                     this.roomId = ByteUtils.bytesToInt(bytes);
                     break;
                 case 2:
                     this.roomName = ByteUtils.readCString(bytes);
                     break;
             }
         }
	}

	@Override
	public byte[] encode() {
		PacketBuilder builder = new PacketBuilder();
		builder.addInt(1, roomId);
        builder.addString(2, roomName);

		return builder.toBytes();
	}

	public int getRoomId() {
		return roomId;
	}

}

/*
 * Holds a notice title, level and score. decode reads key 1 as a C string and keys 2 and 3 as
 * ints, and encode writes the same keys back. RoomMessage.create builds it for type 1, and
 * RoomResponseBuilder.createNoticeResponse sets all three fields through the setters.
 */
package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;
import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class RoomNoticeMessage extends RoomMessage {
	private String title;
	private int level;
	private int score;
	
	public void setLevel(int level) {
		this.level = level;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void decode(byte[] payload) {
		Map<Integer, ArrayList<byte[]>> body = new PacketBody(payload).getValues();
		 Iterator<Integer> iterator = body.keySet().iterator();  
        while(iterator.hasNext()) {  
            Integer key = iterator.next();  
            byte[] bytes = body.get(key).get(0);
            switch(key){
                case 1:
                    this.title = ByteUtils.readCString(bytes);
                    break;
                case 2:
                    this.level = ByteUtils.bytesToInt(bytes);
                    break;
                case 3:
                    this.score = ByteUtils.bytesToInt(bytes);
                    break;
            }
        }
	}

	@Override
	public byte[] encode() {
		PacketBuilder builder = new PacketBuilder();
		builder.addString(1, title);
        // Level goes out through addShort while score uses addInt, though decode reads both with
        // bytesToInt.
        builder.addShort(2, level);
        builder.addInt(3, score);

		return builder.toBytes();
	}

	public String getTitle() {
		return title;
	}

	public void setScore(int score) {
		this.score = score;
	}
}

/*
 * Carries a required name and an optional alias. decode reads keys 1 and 2 as C strings; encode
 * always writes key 1 but writes key 2 only when alias is non-null. RoomMessage.create builds it
 * for type 3 responses, and RoomResponseBuilder fills it for join replies.
 */
package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;
import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class RoomNameMessage extends RoomMessage {
	private String name;
	/**
	 * Null means no alias. encode then omits key 2, so decoding that output into a fresh object
	 * leaves alias null too.
	 */
	private String alias = null;
	
	
	public void setAlias(String alias) {
		this.alias = alias;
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
                    this.setName(ByteUtils.readCString(bytes));
                    break;
                case 2:
                    this.setAlias(ByteUtils.readCString(bytes));
                    break;
            }
        }
	}

	@Override
	public byte[] encode() {
		PacketBuilder builder = new PacketBuilder();
		builder.addString(1, this.name);
		
		if (alias != null){
			builder.addString(2, alias);
		}

		return builder.toBytes();
	}

	public void setName(String name) {
		this.name = name;
	}

}

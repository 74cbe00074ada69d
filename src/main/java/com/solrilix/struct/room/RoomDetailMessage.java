/*
 * Carries a code, count, level, nickname and avatar between payload bytes and fields. decode reads
 * them from a PacketBody by key, and encode writes them back under the same keys 1 to 5.
 * RoomMessage.create returns this type for type 3 when isResponse is false.
 */
package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;
import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class RoomDetailMessage extends RoomMessage {
	private int code;
	private int count;
	private int level;
	private String nickname;
	private String avatar;

	@Override
	public void decode(byte[] payload) {
        Map<Integer, ArrayList<byte[]>> body = new PacketBody(payload).getValues();
        Iterator<Integer> iterator = body.keySet().iterator();
        while(iterator.hasNext()) {
            Integer key = iterator.next();
            byte[] bytes = body.get(key).get(0);
            switch(key){
                case 1:
                    this.code = ByteUtils.bytesToInt(bytes);
                    break;
                case 2:
                    this.count = ByteUtils.bytesToInt(bytes);
                    break;
                case 3:
                    this.level = ByteUtils.bytesToInt(bytes);
                    break;
                case 4:
                    this.nickname = ByteUtils.readCString(bytes);
                    break;
                case 5:
                    this.avatar = ByteUtils.readCString(bytes);
                    break;
            }
        }
	}

	@Override
	public byte[] encode() {
        PacketBuilder builder = new PacketBuilder();
        builder.addInt(1, code);
        builder.addInt(2, count);
        builder.addInt(3, level);
        builder.addString(4, this.nickname);
        builder.addString(5, this.avatar);
        return builder.toBytes();
	}

	public int getCount() {
		return count;
	}

	public String getAvatar() {
		return avatar;
	}

	public int getLevel() {
		return level;
	}

	public String getNickname() {
		return nickname;
	}

}

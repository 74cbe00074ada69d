package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fly-screen word (type 6): the content in field 1.
 */
public class FlyWordInfo extends RoomMessage {
	private String content;

	@Override
	public void decode(byte[] payload) {
		Map<Integer, ArrayList<byte[]>> body = new PacketBody(payload).getValues();
		this.content = RoomTlv.getString(body, 1);
	}

	@Override
	public byte[] encode() {
		PacketBuilder builder = new PacketBuilder();
		builder.addString(1, content);
		return builder.toBytes();
	}

	public String getContent() {
		return content;
	}
}

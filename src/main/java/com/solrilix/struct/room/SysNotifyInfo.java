package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;

import java.util.ArrayList;
import java.util.Map;

/**
 * System notice (type 10), HTML text: the content in field 1.
 */
public class SysNotifyInfo extends RoomMessage {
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

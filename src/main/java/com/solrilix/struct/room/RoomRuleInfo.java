package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;

import java.util.ArrayList;
import java.util.Map;

/**
 * Rule note of a red-packet order (type 9): order id in field 1, prompt text in field 2.
 */
public class RoomRuleInfo extends RoomMessage {
	private String orderId;
	private String prompt;

	@Override
	public void decode(byte[] payload) {
		Map<Integer, ArrayList<byte[]>> body = new PacketBody(payload).getValues();
		this.orderId = RoomTlv.getString(body, 1);
		this.prompt = RoomTlv.getString(body, 2);
	}

	@Override
	public byte[] encode() {
		PacketBuilder builder = new PacketBuilder();
		builder.addString(1, orderId);
		builder.addString(2, prompt);
		return builder.toBytes();
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPrompt() {
		return prompt;
	}
}

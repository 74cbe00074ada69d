/*
 * Holds an order id and two ints, unpackType and packId, read from keys 1 to 3 of a PacketBody
 * payload and written back under the same keys. RoomMessage.create builds it for type 8. decode
 * logs through AppLog on entry and again with the decoded values.
 */
package com.solrilix.struct.room;

import com.solrilix.base.log.AppLog;
import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;
import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class RoomOrderMessage extends RoomMessage {

	private final static String TAG = RoomOrderMessage.class.getName();
	private String orderId;
	private int unpackType;
	private int packId;

	public static boolean debugMode = false;

	@Override
	public void decode(byte[] payload) {
		AppLog.log(TAG, "parseMsgInfo");
		Map<Integer, ArrayList<byte[]>> body = new PacketBody(payload).getValues();
		Iterator<Integer> iterator = body.keySet().iterator();
		while (iterator.hasNext()) {
			Integer key = iterator.next();
			byte[] bytes = body.get(key).get(0);
			switch (key) {
			case 1:
				orderId = ByteUtils.readCString(bytes);
				break;
			case 2:
				unpackType = ByteUtils.bytesToInt(bytes);
				break;
			case 3:
				packId = ByteUtils.bytesToInt(bytes);
				break;
			}
		}
		// Logged after the loop, so fields missing from the payload show their earlier values,
		// which are null or 0 on a fresh object.
		AppLog.log(TAG, "parseMsgInfo,orderid:" + orderId + " mUnpackType:" + unpackType + " mPackId:" + packId);
	}

	@Override
	public byte[] encode() {
		PacketBuilder builder = new PacketBuilder();

		// Key order and value types match decode: string, int, int.
		builder.addString(1, orderId);
		builder.addInt(2, unpackType);
		builder.addInt(3, packId);

		return builder.toBytes();
	}

	public String getOrderId() {
		return orderId;
	}

	public int getUnpackType() {
		return unpackType;
	}

	public int getPackId() {
		return packId;
	}

}

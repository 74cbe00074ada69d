/*
 * Decodes nine stat fields from a PacketBody payload and then derives ratio, available and ready
 * from cost, limit and total. encode writes the nine raw fields back under keys 1 to 9, without
 * the derived ones. RoomMessage.create builds it for type 7.
 */
package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;
import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class RoomStatsMessage extends RoomMessage {

	private String title;
	private String url;
	private String label;
	private int rank;
	/**
	 * ratio, cost, total and limit start at -1, so a first decode that lacks cost, total or limit
	 * fails the check in updateState.
	 */
	private int ratio = -1;
	private int cost = -1;
	private int total = -1;
	private int duration;
	private int amount;
	private int limit = -1;
	private boolean available = false;
	private boolean ready = false;

	public static boolean debugEnabled = false;

	/**
	 * Resets the derived values first, so a later decode cannot keep an earlier result. The check
	 * needs total in 0..8999 and both cost and limit above 0; ratio is then cost / limit by
	 * integer division. Example: cost 500 and limit 8 give 62, so available and ready; cost 300
	 * and limit 8 give 37, so only ready; total 9000 gives neither, and ratio stays -1.
	 */
	private void updateState() {
		available = false;
		ready = false;
		ratio = -1;

		if ((total < 0) || (total >= 9000) || (cost <= 0) || (limit <= 0)) {
			return;
		}

		ratio = cost / limit;
		if (ratio >= 50) {
			available = true;
			ready = true;
		} else {
			ready = true;
		}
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
                    this.cost = ByteUtils.bytesToInt(bytes);
                    break;
                case 3:
                    this.rank = ByteUtils.bytesToInt(bytes);
                    break;
                case 4:
                    this.total = ByteUtils.bytesToInt(bytes);
                    break;
                case 5:
                    this.label = ByteUtils.readCString(bytes);
                    break;
                case 6:
                    this.amount = ByteUtils.bytesToInt(bytes);
                    break;
                case 7:
                    this.duration = ByteUtils.bytesToInt(bytes);
                    break;
                case 8:
                    this.limit = ByteUtils.bytesToInt(bytes);
                    break;
                case 9:
                    this.url = ByteUtils.readCString(bytes);
                    break;
            }
        }

		// Runs after every key is read, because the check depends on three fields that may arrive
		// in any order.
		updateState();
	}

	@Override
	public byte[] encode() {
		PacketBuilder builder = new PacketBuilder();
		builder.addString(1, this.title);
        builder.addInt(2, this.cost);
        builder.addInt(3, this.rank);
        // Total and limit go out through addShort; the other fields use addInt or addString.
        builder.addShort(4, this.total);
        builder.addString(5, this.label);
        builder.addInt(6, this.amount);
        builder.addInt(7, this.duration);
        builder.addShort(8, this.limit);
        builder.addString(9, this.url);

		return builder.toBytes();
	}

	public boolean isAvailable() {
		return available;
	}

	public boolean isReady() {
		return ready;
	}

	public int getRank() {
		return rank;
	}

	public String getLabel() {
		return label;
	}

	public int getRatio() {
		return ratio;
	}

}

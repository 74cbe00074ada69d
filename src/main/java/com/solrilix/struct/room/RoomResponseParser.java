/*
 * Turns a decoded packet map into a RoomResponse. The payload class is chosen up front from key 7,
 * then each of keys 1 to 14 is copied into its field, with key 12 decoded into that payload. The
 * result is complete once the constructor returns.
 */
package com.solrilix.struct.room;

import com.solrilix.utils.ByteUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;

public class RoomResponseParser {

	private final RoomResponse response;

	public RoomResponseParser(Map<Integer, ArrayList<byte[]>> packet) {
		this.response = new RoomResponse();
		
		// Key 7 must be present, since packet.get(7) would return null and .get(0) would then
		// throw. Picking the class before the loop lets key 12 decode whatever order the map
		// yields keys in. isResponse false makes type 3 give RoomDetailMessage.
		RoomMessage payload = RoomMessage.create(ByteUtils.bytesToInt(packet.get(7).get(0)), false);

		for(Integer key:packet.keySet()){
			byte[] item = packet.get(key).get(0);
			switch (key) {
				case 1:
					response.setSequence(ByteUtils.bytesToInt(item));
					break;
				case 2:
					response.setCode(ByteUtils.bytesToInt(item));
					break;
				case 3:
					// URLDecoder turns percent escapes and plus signs back into characters.
					response.setAnchorName( URLDecoder.decode(ByteUtils.readCString(item) ) );
					break;
				case 4:
					response.setAnchorAvatar(URLDecoder.decode(ByteUtils.readCString(item)));
					break;
				case 5:
					response.setMode(ByteUtils.bytesToInt(item));
					break;
				case 6:
					response.setPage(ByteUtils.bytesToInt(item));
					break;
				case 7:
					response.setPageSize(ByteUtils.bytesToInt(item));
					break;
				case 8:
					response.setToken(ByteUtils.readCString(item));
					break;
				case 9:
					response.setRetries(ByteUtils.bytesToInt(item));
					break;
				case 10:
					response.setTimeout(ByteUtils.bytesToInt(item));
					break;
				case 11:
					response.setLevel(ByteUtils.bytesToInt(item));
					break;
				case 12:
					// An unknown type leaves the payload unset and the key-12 bytes unread.
					if(payload != null){
						payload.decode(item);
						response.setPayload(payload);
					}
					break;
				case 13:
					response.setMessage(ByteUtils.readCString(item));
					break;
				case 14:
					response.setDetail(ByteUtils.readCString(item));
					break;
			}
		}
	}

	public RoomResponse getResponse() {
		return response;
	}
	
}

/*
 * Wraps a JSON notification. decode keeps the raw string from key 1 in json and parses msgType,
 * displayType and notes out of it. encode sends the raw string back unchanged, so the three parsed
 * values are read-only views of it. RoomMessage.create builds it for type 12.
 */
package com.solrilix.struct.room;

import com.solrilix.socket.PacketBody;
import com.solrilix.socket.PacketBuilder;
import com.solrilix.utils.ByteUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Field 1 carries JSON: {"msgType":..,"content":{"displayType":..,"notes":".."}}
public class RoomNotifyMessage extends RoomMessage {
	private int msgType = 0;
	private int displayType = 0;
	private String notes = null;

	private void parseJson(String json) {
		// Fields are assigned in order, so a JSONException part-way through keeps the values
		// already read: content without notes still sets msgType and displayType and leaves notes
		// as before. The exception is only printed, never passed on.
		try {
			JSONObject jsonObjectRoot = new JSONObject(json);
			msgType = jsonObjectRoot.getInt("msgType");
			JSONObject jsonObjectContent = jsonObjectRoot.getJSONObject("content");
			displayType = jsonObjectContent.getInt("displayType");
			notes = jsonObjectContent.getString("notes");
		} catch (JSONException e) {
			e.printStackTrace();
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
				json = ByteUtils.readCString(bytes);
				break;
			}
		}
		// json is only set by key 1. If the payload lacks that key, an earlier json is parsed
		// again, and a fresh object skips parsing.
		if(json != null){
			parseJson(json);
		}
	}

	@Override
	public byte[] encode() {
		PacketBuilder builder = new PacketBuilder();
		// Writes the stored string, not one rebuilt from msgType, displayType or notes.
		builder.addString(1, json);

		return builder.toBytes();
	}

	public int getMsgType() {
		return msgType;
	}

	public int getDisplayType() {
		return displayType;
	}

	public String getNotes() {
		return notes;
	}

	private String json;
}

/*
 * Holds one room speech points rule from JSON; type code 1 has no case in PointType.getPoints, so
 * it returns the stored value unchanged.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomSpeechPoint extends PointType {
	String createTime;
	int point;
	int roomNum;
	int speechNum;
	String updateTime;
	
	public RoomSpeechPoint() {
		super(1);
	}

	public void parseJson(JSONObject json) throws JSONException {
		createTime = json.getString("createTime");
		// The "id" field becomes points, so getPoints returns the id as is.
		points = Long.parseLong(json.getString("id"));
		point = Integer.parseInt(json.getString("point"));
		roomNum = Integer.parseInt(json.getString("roomNum"));
		speechNum = Integer.parseInt(json.getString("speechNum"));
		updateTime = json.getString("updateTime");
	}
	
}

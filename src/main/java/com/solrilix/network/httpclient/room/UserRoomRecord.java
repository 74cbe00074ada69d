/*
 * One user room record parsed from JSON, with each numeric field sent as a string, and a delay
 * derived from its minutes value.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRoomRecord {
	int type;
	int speechNum;
	int skyId;
	int serialDay;
	int roomNum;
	public int point;
	public int minutes;
	String ip;
	String createTime;
	long id;
	int applauseNum;

	/**
	 * Adds 5000 to a positive minutes value, so 3 gives 5003; zero or negative minutes return -1.
	 */
	public int getDelayMillis() {
		if (minutes > 0) {
			return minutes + 5000;
		}
		return -1;
	}

	/**
	 * A missing key throws JSONException and a non-numeric value NumberFormatException, leaving
	 * later fields at their previous values.
	 */
	public void parseJson(JSONObject json) throws JSONException {
		type = Integer.parseInt(json.getString("type"));
		speechNum = Integer.parseInt(json.getString("speechNum"));
		skyId = Integer.parseInt(json.getString("skyId"));
		serialDay = Integer.parseInt(json.getString("serialDay"));
		roomNum = Integer.parseInt(json.getString("roomNum"));
		point = Integer.parseInt(json.getString("point"));
		minutes = Integer.parseInt(json.getString("minutes"));
		ip = json.getString("ip");
		createTime = json.getString("createTime");
		id = Long.parseLong(json.getString("id"));
		applauseNum = Integer.parseInt(json.getString("applauseNum"));

	}

}

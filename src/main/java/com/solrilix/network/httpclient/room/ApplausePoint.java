/*
 * Holds one applause rule from JSON; its type code 3 makes PointType.getPoints add 1000 to the
 * stored value.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplausePoint extends PointType {

	public ApplausePoint() {
		super(3);
	}
	int applauseNum;
	String createTime;
	int point;
	String updateTime;

	public void parseJson(JSONObject json) throws JSONException {
		applauseNum = Integer.parseInt(json.getString("applauseNum"));
		createTime = json.getString("createTime");
		// The "id" field fills the base points value, so getPoints returns that id plus 1000.
		points = Long.parseLong(json.getString("id"));
		point = Integer.parseInt(json.getString("point"));
		updateTime = json.getString("updateTime");
	}

}

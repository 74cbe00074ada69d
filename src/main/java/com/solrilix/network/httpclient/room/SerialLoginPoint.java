/*
 * Serial login points rule with type code 2; parseJson copies minutes into points, so getPoints
 * returns minutes plus 5000, e.g. 30 gives 5030.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

public class SerialLoginPoint extends PointType {
	public SerialLoginPoint() {
		super(2);
	}

	public int minutes;
	public int point;
	
	public void parseJson(JSONObject json) throws JSONException {
		minutes = Integer.parseInt(json.getString("minutes"));
		point = Integer.parseInt(json.getString("point"));
		points = minutes;
	}

}

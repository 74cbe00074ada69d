/*
 * One gift record from JSON: cost, giver id, luck number, user level and a URL-decoded nickname.
 */
package com.solrilix.network.httpclient.room;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftRecord extends BaseRecord {
	public String cost;
	public Long giverId;
	public String luckNumber;
	public int userLevel;
	public String nickName;

	@Override
	public void parseJson(JSONObject json) throws JSONException {
		super.parseJson(json);
		cost = json.getString("cost");
		giverId = Long.parseLong(json.getString("giverId"));
		luckNumber = json.getString("luckNumber");
		userLevel = Integer.parseInt(json.getString("userLevel"));
		// Single-argument URLDecoder.decode uses the platform default charset, turning "%20" and
		// "+" into spaces.
		nickName = URLDecoder.decode(json.getString("nickName"));
	}
}

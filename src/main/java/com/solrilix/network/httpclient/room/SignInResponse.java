/*
 * Parses a sign-in reply into point, time, id, sky id, status and optional lottery, whatever the
 * status, returning itself without calling RankResponse.parseResponse.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.RankResponse;

public class SignInResponse extends RankResponse {
	private int point;
	private String createTime = null;
	private Long id;
	private String note = null;
	private int skyId;
	private int status;
	private int lottery;
	
	@Override
	public HttpResult parseResponse(String content, int statusCode, int delayTime) {
		setCode(statusCode);
		setProgress(delayTime);
		
		// Fields are set in order, so a missing key stops at that field and keeps earlier values;
		// a non-numeric required field throws NumberFormatException past this catch.
		try {
			JSONObject jsonObject = new JSONObject(content);
			point = Integer.parseInt(jsonObject.getString("point"));
			createTime = jsonObject.getString("createTime");
			id = Long.parseLong(jsonObject.getString("id"));
			skyId = Integer.parseInt(jsonObject.getString("skyId"));
			status = Integer.parseInt(jsonObject.getString("status"));
			// Any failure here leaves lottery at its previous value, 0 for a new instance.
			try {
				lottery = Integer.parseInt(jsonObject.getString("lottery"));
			} catch (Exception e) {
				// "lottery" is optional
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return this;
	}
	
	public int getPoint() {
		return point;
	}
	
	public int getLottery() {
		return lottery;
	}
	
}

/*
 * Reads speech, serial login and applause point rules plus a serialDays count from one JSON
 * object, after RankResponse.parseJson has processed it.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

public class PointRulesResponse extends RankResponse {

	private final List<RoomSpeechPoint> speechPoints = new ArrayList<RoomSpeechPoint>();
	private int serialDays = 0;
	private final List<SerialLoginPoint> serialRules = new ArrayList<SerialLoginPoint>();
	private final List<ApplausePoint> applausePoints = new ArrayList<ApplausePoint>();

	@Override
	public void parseJson(JSONObject json) {
		super.parseJson(json);
		// One try covers all sections in order: if "serialDays" is missing, speechPoints is
		// already refreshed but serialRules and applausePoints keep their previous contents. A
		// NumberFormatException from a point parser is not caught and leaves parseJson.
		try {
			speechPoints.clear();
			JSONArray points = json.getJSONArray("roomSpeechPointList");
			for (int i = 0; i < points.length(); i++) {
				RoomSpeechPoint speechPoint = new RoomSpeechPoint();
				speechPoint.parseJson(points.getJSONObject(i));
				speechPoints.add(speechPoint);
			}

			// serialDays keeps its last value, initially 0, whenever an earlier section fails
			// before this line.
			serialDays = json.getInt("serialDays");

			serialRules.clear();
			JSONArray rules = json.getJSONArray("serialLoginPointRuleList");
			for (int i = 0; i < rules.length(); i++) {
				SerialLoginPoint loginPoint = new SerialLoginPoint();
				loginPoint.parseJson(rules.getJSONObject(i));
				serialRules.add(loginPoint);
			}

			applausePoints.clear();
			JSONArray applause = json.getJSONArray("userAppausePointList");
			for (int i = 0; i < applause.length(); i++) {
				ApplausePoint applausePoint = new ApplausePoint();
				applausePoint.parseJson(applause.getJSONObject(i));
				applausePoints.add(applausePoint);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public List<SerialLoginPoint> getSerialRules() {
		return serialRules;
	}

}

/*
 * Fills four GiftRecord lists from one JSON object after RankResponse.parseJson has run on it,
 * each cleared and refilled on its own so one bad key does not affect the others.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

public class GiftRecordsResponse extends RankResponse {
	/**
	 * Static, so it is shared by every instance and becomes true after any parseJson completes.
	 */
	private static boolean loaded = false;
	private final List<GiftRecord> dayList = new ArrayList<GiftRecord>();
	private final List<GiftRecord> monthList = new ArrayList<GiftRecord>();
	private final List<GiftRecord> superList = new ArrayList<GiftRecord>();
	private final List<GiftRecord> weekList = new ArrayList<GiftRecord>();

	/**
	 * Clearing first means a missing key leaves the list empty; the RuntimeException catch also
	 * covers NumberFormatException from GiftRecord, keeping the records parsed before it.
	 */
	private void parseList(JSONObject json, String key, List<GiftRecord> list) {
		list.clear();
		try {
			JSONArray listArray = json.getJSONArray(key);
			for (int i = 0; i < listArray.length(); i++) {
				GiftRecord giftRecord = new GiftRecord();
				giftRecord.parseJson(listArray.getJSONObject(i));
				list.add(giftRecord);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void parseJson(JSONObject json) {
		super.parseJson(json);
		parseList(json, "dayList", dayList);
		parseList(json, "monthList", monthList);
		parseList(json, "superList", superList);
		parseList(json, "weekList", weekList);

		loaded = true;
	}

	public List<GiftRecord> getDayList() {
		return dayList;
	}

	public List<GiftRecord> getMonthList() {
		return monthList;
	}

	public List<GiftRecord> getSuperList() {
		return superList;
	}

	public List<GiftRecord> getWeekList() {
		return weekList;
	}

}

/*
 * On status 0, replaces the record list with UserRoomRecords parsed from a JSON array body; other
 * statuses keep the previous list. It returns itself without calling RankResponse.parseResponse.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.RankResponse;

public class RoomRecordListResponse extends RankResponse {

	private final List<UserRoomRecord> records = new ArrayList<UserRoomRecord>();
	@Override
	public HttpResult parseResponse(String content, int statusCode, int delayTime) {
		setCode(statusCode);
		setProgress(delayTime);
		
		if (statusCode == 0) {
			// Cleared before parsing, so a non-array body leaves the list empty and a bad element
			// keeps only earlier records; NumberFormatException from a record field is not caught.
			records.clear();
			try {
				JSONArray jsonArray = new JSONArray(content);
				
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonItem = jsonArray.getJSONObject(i);
					UserRoomRecord record = new UserRoomRecord();
					record.parseJson(jsonItem);
					records.add(record);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return this;
	}
	
	public List<UserRoomRecord> getRecords() {
		return records;
	}
	
}

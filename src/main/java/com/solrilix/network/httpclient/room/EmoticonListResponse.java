/*
 * Parses a JSON array body into a reusable list of Emoticon objects, whatever the status, then
 * hands the same content to RankResponse.parseResponse and returns its result.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.RankResponse;

/**
 * Get the Emoticon list
 */
public class EmoticonListResponse extends RankResponse {
	
	private JSONArray rawJson = null;
	private ArrayList<Emoticon> emoticons = new ArrayList<Emoticon>();

	@Override
	public HttpResult parseResponse(String content, int statusCode,
			int delayTime) {

		setCode(statusCode);
		setProgress(delayTime);

		// Parses whatever the statusCode is, and replaces the list with the parsed
		// entries.
		try {
			// If content is not a JSON array this throws before the clear, so the previous
			// emoticons stay; a bad element later leaves only the entries parsed before it.
			rawJson = new JSONArray(content);
			emoticons.clear();

			for (int i = 0; i < rawJson.length(); i++) {
				Emoticon emoticon = new Emoticon();
				emoticon.parseJson(rawJson.getJSONObject(i));
				emoticons.add(emoticon);
			}

		} catch (JSONException e) {

			e.printStackTrace();

		}

		return super.parseResponse(content, statusCode, delayTime);
	}
	
	public ArrayList<Emoticon> getEmoticons() {
		return emoticons;
	}
}

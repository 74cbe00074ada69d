/*
 * On status 0, replaces the song list with Songs parsed from a JSON array body; other statuses
 * keep the old list, and it returns itself without calling RankResponse.parseResponse.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.RankResponse;

public class SongListResponse extends RankResponse {

	private final List<Song> songs = new ArrayList<Song>();
	@Override
	public HttpResult parseResponse(String content, int statusCode, int delayTime) {
		setCode(statusCode);
		setProgress(delayTime);
		
		if (statusCode == 0) {
			// Cleared first, so an unparseable body leaves it empty and a bad element keeps only
			// the songs before it.
			songs.clear();
			try {
				JSONArray jsonArray = new JSONArray(content);
				
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonItem = jsonArray.getJSONObject(i);
					Song song = new Song();
					song.parseJson(jsonItem);
					songs.add(song);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return this;
	}
	
	public List<Song> getSongs() {
		return songs;
	}
	
}

/*
 * One song entry parsed from JSON, with URL-decoded singer and song name and getters for name, id,
 * price, status and singer.
 */
package com.solrilix.network.httpclient.room;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class Song {

	String createTime;
	int id;
	int price;
	/**
	 * urlencode
	 */
	String singer;
	Long skyId;
	/**
	 * urlencode
	 */
	String songName;
	int status;
	String updateTime;
	
	public String getSongName() {
		return songName;
	}

	public int getId() {
		return id;
	}

	public int getPrice() {
		return price;
	}

	public int getStatus() {
		return status;
	}
	
	public void parseJson(JSONObject json) throws JSONException {
		createTime = json.getString("createTime");
		id = Integer.parseInt(json.getString("id"));
		price = Integer.parseInt(json.getString("price"));
		// Single-argument URLDecoder.decode uses the platform default charset; a malformed escape
		// such as a lone "%" throws IllegalArgumentException.
		singer = URLDecoder.decode(json.getString("singer"));
		// skyId is parsed as a Long while id stays an int, so an id above Integer.MAX_VALUE throws
		// NumberFormatException.
		skyId = Long.parseLong(json.getString("skyId"));
		songName = URLDecoder.decode(json.getString("songName"));
		status = Integer.parseInt(json.getString("status"));
		updateTime = json.getString("updateTime");
	}

	public String getSinger() {
		return singer;
	}
	
}

/*
 * Builds a GET URL from ApiClient.apiUrl, not apiBaseUrl, with a literal path; skyGroupId 4 and
 * roomId 12 give "orderSong!getSongPriceBySkyId.action?skyId=4&roomId=12".
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;

public class SongPriceRequest extends GetRequest {

	public SongPriceRequest(int skyGroupId, int roomId) {
		super(buildUrl(skyGroupId, roomId), true);
	}
	
	public static String buildUrl(int skyGroupId, int roomId) {
		StringBuilder sb = new StringBuilder();
		sb.append(ApiClient.apiUrl);
		sb.append(String.format(
				"orderSong!getSongPriceBySkyId.action?skyId=%d&roomId=%d",
				skyGroupId, roomId));
		return sb.toString();
	}

}

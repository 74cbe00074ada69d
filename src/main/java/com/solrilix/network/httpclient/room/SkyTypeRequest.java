/*
 * Builds a GET request URL from ApiClient.apiBaseUrl, a StringDecryptor path and skyId, type and
 * roomId query parameters, passing false to GetRequest.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class SkyTypeRequest extends GetRequest {

	public SkyTypeRequest(int roomId, int skyId) {
		super(buildUrl(roomId, skyId), false);
	}

	@SneakyThrows
	public static String buildUrl(int roomId, int skyId) {
		StringBuilder sb = new StringBuilder();
		sb.append(ApiClient.apiBaseUrl);
		sb.append(StringDecryptor.decrypt("b613728559e7a189cd0c7aee50ac9c8014056ea9d6472336a0e6174b3addfc2f",
				"57c249bb-8168-42a2-b47a-bf15849d7399"));
		sb.append("skyId=").append(skyId).append('&');
		// type is always the literal 7; for skyId 4 and roomId 12 the tail reads
		// "skyId=4&type=7&roomId=12".
		sb.append("type=").append("7").append('&');
		sb.append("roomId=").append(roomId);
		return sb.toString();
	}
}

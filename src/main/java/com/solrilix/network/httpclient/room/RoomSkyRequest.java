/*
 * Builds a GET request whose URL is ApiClient.apiBaseUrl followed by a StringDecryptor path
 * pattern formatted with roomId and then skyId.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomSkyRequest extends GetRequest {

	public RoomSkyRequest(int roomId, int skyId) {
		super(buildUrl(roomId, skyId), true);
	}
	
	/**
	 * SneakyThrows lets a checked decrypt failure escape undeclared through the constructor; a
	 * pattern asking for more than two arguments throws IllegalFormatException.
	 */
	@SneakyThrows
	public static String buildUrl(int roomId, int skyId) {
		StringBuilder sb = new StringBuilder();
		sb.append(ApiClient.apiBaseUrl);
		sb.append(String.format(
				StringDecryptor.decrypt("e76209479b18ef50661b7802f7f1110c09da0d7853f6d322d03b1426acbf80d801df9afcbd5e45f9d0f70c43796942c7",
						"57c249bb-8168-42a2-b47a-bf15849d7399"),
				roomId, skyId));
		return sb.toString();
	}
	
}

/*
 * Builds a GET request whose URL is ApiClient.apiBaseUrl followed by a StringDecryptor path
 * pattern formatted with roomId.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomIdRequest extends GetRequest {

	public RoomIdRequest(int roomId) {
		super(buildUrl(roomId), true);
	}
	
	/**
	 * SneakyThrows lets a checked decrypt failure escape undeclared through the constructor; a
	 * pattern asking for more than one argument throws IllegalFormatException.
	 */
	@SneakyThrows
	public static String buildUrl(int roomId) {
		StringBuilder sb = new StringBuilder();
		sb.append(ApiClient.apiBaseUrl);
		sb.append(String.format(
				StringDecryptor.decrypt("9b375e07b66028df78c41dd23aa5e9a6ba80fa287e0a26fca8791ce2dacc339bd0f70c43796942c7",
						"57c249bb-8168-42a2-b47a-bf15849d7399"),
				roomId));
		return sb.toString();
	}
	
}

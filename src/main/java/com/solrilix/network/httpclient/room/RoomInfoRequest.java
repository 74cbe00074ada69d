/*
 * Builds a GET request whose URL is ApiClient.apiBaseUrl plus a StringDecryptor path pattern
 * formatted with roomId.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomInfoRequest extends GetRequest {

	public RoomInfoRequest(int roomId) {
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
				StringDecryptor.decrypt("da7bfc1d2049436e8ba41127961cde0309da0d7853f6d32236140e09beb80050",
						"57c249bb-8168-42a2-b47a-bf15849d7399"),
				roomId));
		return sb.toString();
	}
	
}

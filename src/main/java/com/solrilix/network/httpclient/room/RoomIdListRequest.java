/*
 * Builds a GET request whose URL is ApiClient.apiBaseUrl followed by a StringDecryptor path
 * pattern formatted with the one int argument.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomIdListRequest extends GetRequest {

	public RoomIdListRequest(int roomIdList) {
		super(buildUrl(roomIdList), true);
	}
	
	/**
	 * SneakyThrows lets a checked decrypt failure escape undeclared through the constructor; a
	 * pattern asking for more arguments throws IllegalFormatException.
	 */
	@SneakyThrows
	public static String buildUrl(int roomIdList) {
		StringBuilder sb = new StringBuilder();
		sb.append(ApiClient.apiBaseUrl);
		sb.append(String.format(
				StringDecryptor.decrypt("c0b73210171d67cf14d5ba9e6753b3adac8e0cb96c1b939daf18bdb660795542",
						"57c249bb-8168-42a2-b47a-bf15849d7399"),
				roomIdList));
		return sb.toString();
	}
	
}

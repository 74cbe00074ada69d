/*
 * Builds a GET request whose URL is ApiClient.apiBaseUrl followed by a StringDecryptor path
 * pattern formatted with roomId.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomStatusRequest extends GetRequest {

	public RoomStatusRequest(int roomId) {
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
				StringDecryptor.decrypt("76d9f75676a5dcf90bd270c59bccfbb5fdbd9a35a7d7832f7b7ff942a30cc1ff1ae5926a7be3b561",
						"57c249bb-8168-42a2-b47a-bf15849d7399"),
				roomId));
		return sb.toString();
	}
	
}

/*
 * Builds a GET request whose URL is ApiClient.apiBaseUrl followed by a StringDecryptor path
 * pattern formatted with time and then roomId.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomSkyPairRequest extends GetRequest {

	public RoomSkyPairRequest(int time, int roomId) {
		super(buildUrl(time, roomId), true);
	}
	
	/**
	 * SneakyThrows lets a checked decrypt failure escape undeclared through the constructor; a
	 * pattern asking for more than two arguments throws IllegalFormatException.
	 */
	@SneakyThrows
	public static String buildUrl(int time, int roomId) {
		StringBuilder sb = new StringBuilder();
		sb.append(ApiClient.apiBaseUrl);
		sb.append(String.format(
				StringDecryptor.decrypt("c0b73210171d67cf14d5ba9e6753b3adac8e0cb96c1b939d3295f7392161de428982066fe8be42adaec085b70debe01c",
						"57c249bb-8168-42a2-b47a-bf15849d7399"),
				time, roomId));
		return sb.toString();
	}
	
}

/*
 * Builds a GET request whose URL is ApiClient.apiBaseUrl followed by a StringDecryptor path
 * pattern formatted with size, skyId and roomId in that order.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomTripleRequest extends GetRequest {

	public RoomTripleRequest(int size, int skyId, int roomId) {
		super(buildUrl(size, skyId, roomId), true);
	}
	
	/**
	 * SneakyThrows lets a checked decrypt failure escape undeclared through the constructor;
	 * reordering the arguments changes which value lands in each slot of the pattern.
	 */
	@SneakyThrows
	public static String buildUrl(int size, int skyId, int roomId) {
		StringBuilder sb = new StringBuilder();
		sb.append(ApiClient.apiBaseUrl);
		sb.append(String.format(
				StringDecryptor.decrypt("04adeab51850d68c5c23e146b295007fac8e0cb96c1b939d04a97ab6378641759f6f769081a490c13c6b266551d0d33e4490e649307cd26d",
						"57c249bb-8168-42a2-b47a-bf15849d7399"),
				size, skyId, roomId));
		return sb.toString();
	}
	
}

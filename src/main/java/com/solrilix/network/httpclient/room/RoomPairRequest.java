/*
 * Builds a GET request whose URL is ApiClient.apiBaseUrl followed by a StringDecryptor path
 * pattern formatted with firstValue and then secondValue.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomPairRequest extends GetRequest {

	public RoomPairRequest(int firstValue, int secondValue) {
		super(buildUrl(firstValue, secondValue), true);
	}
	
	/**
	 * SneakyThrows lets a checked decrypt failure escape undeclared through the constructor; the
	 * pattern receives the two ints in parameter order, and one asking for more throws
	 * IllegalFormatException.
	 */
	@SneakyThrows
	public static String buildUrl(int firstValue, int secondValue) {
		StringBuilder sb = new StringBuilder();
		sb.append(ApiClient.apiBaseUrl);
		sb.append(String.format(
				StringDecryptor.decrypt("b072d092e2cec8dc15fa5889bf82b435459a3264cc5911d27015d567392bd57a558cc360fbbfb705352bc9c886fc2adbd0f70c43796942c7",
						"57c249bb-8168-42a2-b47a-bf15849d7399"),
				firstValue, secondValue));
		return sb.toString();
	}
	
}

/*
 * Builds a GET URL by appending the room id in decimal to the API base URL and a path from
 * StringDecryptor.decrypt.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomIdRequest2 extends GetRequest
{
  public RoomIdRequest2(int roomId)
  {
    super(buildUrl(roomId), true);
  }

  @SneakyThrows
  public static String buildUrl(int roomId)
  {
    // The id is concatenated, not formatted; for example roomId 42 puts "42" at the very end of
    // the URL.
    return ApiClient.apiBaseUrl + StringDecryptor.decrypt("5e7b1dca0adf5ebbf577ab8629dd6813c5f9e3fd0dfbbdcba8791ce2dacc339b1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399") + String.valueOf(roomId);
  }
}

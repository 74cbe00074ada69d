/*
 * Builds a room-info GET URL by formatting the room id into a template from
 * StringDecryptor.decrypt and appending the result to the API base URL.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomInfoRequest2 extends GetRequest
{
  public RoomInfoRequest2(int roomId)
  {
    super(buildUrl(roomId), true);
  }

  @SneakyThrows
  public static String buildUrl(int roomId)
  {
    // Passed to GetRequest with true through the static buildUrl, since it must run before super.
    return ApiClient.apiBaseUrl + String.format(StringDecryptor.decrypt("5e7b1dca0adf5ebbb45b01a5bab50b9cdd9a459a9a06eca0fdbd9a35a7d7832f8982066fe8be42adaec085b70debe01c", "57c249bb-8168-42a2-b47a-bf15849d7399"), new Object[] { Integer.valueOf(roomId) });
  }
}

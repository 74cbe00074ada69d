/*
 * Builds a push request whose signed URL is the API base URL, a path from StringDecryptor.decrypt
 * and the buildPushParams output.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.PushRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class FavoriteRoomRequest extends PushRequest
{
  @SneakyThrows
  public FavoriteRoomRequest()
  {
    String str = ApiClient.apiBaseUrl + StringDecryptor.decrypt("5e7b1dca0adf5ebbbc30d8524eb1353c0fd89fb383e47d836a1ac041b17dc9d0", "57c249bb-8168-42a2-b47a-bf15849d7399");
    setSignedUrl(str + buildPushParams());
  }
}

/*
 * Builds a GET URL by formatting two ints, in order, into a template from StringDecryptor.decrypt
 * and appending it to the API base URL.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomTwoIntRequest extends GetRequest
{
  public RoomTwoIntRequest(int paramInt1, int paramInt2)
  {
    // buildUrl is static so it can run inside the super call, before the object exists.
    super(buildUrl(paramInt1, paramInt2), true);
  }

  @SneakyThrows
  public static String buildUrl(int paramInt1, int paramInt2)
  {
    return ApiClient.apiBaseUrl + String.format(StringDecryptor.decrypt("b57b628b9b4ed0260e6af4f3bc4de327be9788703822a96a7b2a83b4a7f6839351742863f5dd7467fbdf42f5d077cceb", "57c249bb-8168-42a2-b47a-bf15849d7399"), new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2) });
  }
}

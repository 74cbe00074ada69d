/*
 * Builds a GET URL by formatting two ints, in order, into a template from StringDecryptor.decrypt
 * and appending the result to the API base URL.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomTwoIntUrlRequest2 extends GetRequest
{
  public RoomTwoIntUrlRequest2(int paramInt1, int paramInt2)
  {
    super(buildUrl(paramInt1, paramInt2), true);
  }

  @SneakyThrows
  public static String buildUrl(int paramInt1, int paramInt2)
  {
    // The arguments fill the template's slots in the order they are given.
    return ApiClient.apiBaseUrl + String.format(StringDecryptor.decrypt("2568d2cf043a35a169a06f014a4c82dc5268f3787af7d874bd9b8c240b3c16d5fe79b59088a075d436140e09beb80050", "57c249bb-8168-42a2-b47a-bf15849d7399"), new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2) });
  }
}

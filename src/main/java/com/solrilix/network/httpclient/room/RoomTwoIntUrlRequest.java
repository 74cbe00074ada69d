/*
 * Builds a GET URL by formatting a single int into a template from StringDecryptor.decrypt and
 * appending it to the API base URL.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RoomTwoIntUrlRequest extends GetRequest
{
  public RoomTwoIntUrlRequest(int paramInt)
  {
    super(buildUrl(paramInt), true);
  }

  @SneakyThrows
  public static String buildUrl(int paramInt)
  {
    // @SneakyThrows lets checked exceptions from decrypt escape undeclared, also out of the
    // constructor.
    return ApiClient.apiBaseUrl + String.format(StringDecryptor.decrypt("2568d2cf043a35a1039b89bc080c4fbe8e9d60936d31a148d9d30cf31330b05f34e1906b8a395576f9b45b09b3fd1c29", "57c249bb-8168-42a2-b47a-bf15849d7399"), new Object[] { Integer.valueOf(paramInt) });
  }
}

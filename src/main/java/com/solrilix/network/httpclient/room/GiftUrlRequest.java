/*
 * Builds a fixed GET URL, the API base URL plus a path from StringDecryptor.decrypt, and hands it
 * to GetRequest with true.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class GiftUrlRequest extends GetRequest
{
  public GiftUrlRequest()
  {
    super(buildUrl(), true);
  }

  @SneakyThrows
  public static String buildUrl()
  {
    return ApiClient.apiBaseUrl + StringDecryptor.decrypt("2568d2cf043a35a17f9d7ceb951c1f61fee88cddc052945b", "57c249bb-8168-42a2-b47a-bf15849d7399");
  }
}

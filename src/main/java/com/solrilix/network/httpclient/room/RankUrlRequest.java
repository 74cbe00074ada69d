/*
 * Builds a ranking GET URL by formatting two ints, in order, into a template from
 * StringDecryptor.decrypt and appending it to the API base URL.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class RankUrlRequest extends GetRequest
{
  public RankUrlRequest(int paramInt1, int paramInt2)
  {
    // buildUrl is static so it can run inside the super call, before the object exists.
    super(buildUrl(paramInt1, paramInt2), true);
  }

  @SneakyThrows
  public static String buildUrl(int paramInt1, int paramInt2)
  {
    return ApiClient.apiBaseUrl + String.format(StringDecryptor.decrypt("2568d2cf043a35a18b221c5f55e5f6347426988cda4d608edbf429a2de10d2f33b83975188732bdc34e1906b8a395576f9b45b09b3fd1c29", "57c249bb-8168-42a2-b47a-bf15849d7399"), new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2) });
  }
}

/*
 * Builds a GET request URL from a gift type and value: buildUrl picks one of two format templates
 * from StringDecryptor.decrypt and appends the formatted path to the API base URL.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.GetRequest;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

public class GiftTypeUrlRequest extends GetRequest
{
  public GiftTypeUrlRequest(int type, String value)
  {
    // buildUrl is static so it can run inside the super call, before the object exists.
    super(buildUrl(type, value), true);
  }

  @SneakyThrows
  public static String buildUrl(int type, String value)
  {
    // For type 1 only the type is passed to the format and value is never read; any other type
    // passes both, type first.
    String str;
    // Type 1 takes no string parameter
    if (type == 1)
      str = ApiClient.apiBaseUrl + String.format(StringDecryptor.decrypt("4153ba528342e8d14a66978c4228db491122512485925353200c5e532ea6f32f34e29e3fe9a4ce9d5600a336298100d0", "57c249bb-8168-42a2-b47a-bf15849d7399"), new Object[] { Integer.valueOf(type) });
    else
      str = ApiClient.apiBaseUrl + String.format(StringDecryptor.decrypt("4153ba528342e8d14a66978c4228db491122512485925353200c5e532ea6f32f34e29e3fe9a4ce9d43cbcefdf298c90592bd4f138be1011cd7502552ff3b18fe", "57c249bb-8168-42a2-b47a-bf15849d7399"), new Object[] { Integer.valueOf(type), value });
    return str;
  }
}

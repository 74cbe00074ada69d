/*
 * Holds one gift group's numeric id and its URL-decoded name, parsed from JSON.
 */
package com.solrilix.network.httpclient.room;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftGroup
{
  int giftGroupId;
  String name;

  public void parse(JSONObject json)
    throws JSONException
  {
    this.giftGroupId = Integer.parseInt(json.getString("giftGroupId"));
    // The one-argument URLDecoder.decode uses the platform default charset.
    this.name = URLDecoder.decode(json.getString("name"));
  }
}

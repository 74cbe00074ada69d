/*
 * One row of a gift ranking: parse reads the group id, rank and topDiff as ints from string fields
 * and URL-decodes the group name and topShowerName.
 */
package com.solrilix.network.httpclient.room;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftRankItem
{
  public int rank;
  public int giftGroupId;
  public String name;
  public String topShowerName;
  public int topDiff;

  public void parse(JSONObject json)
    throws JSONException
  {
    this.giftGroupId = Integer.parseInt(json.getString("giftGroupId"));
    // The one-argument URLDecoder.decode uses the platform default charset.
    this.name = URLDecoder.decode(json.getString("name"));
    this.rank = Integer.parseInt(json.getString("rank"));
    this.topDiff = Integer.parseInt(json.getString("topDiff"));
    this.topShowerName = URLDecoder.decode(json.getString("topShowerName"));
  }
}

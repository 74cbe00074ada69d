/*
 * One ranking row: parse reads the group id, rank and topDiff as ints from string fields and
 * URL-decodes name and topShowerName, the same way GiftRankItem does.
 */
package com.solrilix.network.httpclient.room;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RankItem
{
  public int rank;
  public int giftGroupId;
  public String name;
  public String topShowerName;
  public int topDiff;

  public void parse(JSONObject json)
    throws JSONException
  {
    // A missing key throws JSONException and leaves the fields set before it in place.
    this.giftGroupId = Integer.parseInt(json.getString("giftGroupId"));
    this.name = URLDecoder.decode(json.getString("name"));
    this.rank = Integer.parseInt(json.getString("rank"));
    this.topDiff = Integer.parseInt(json.getString("topDiff"));
    this.topShowerName = URLDecoder.decode(json.getString("topShowerName"));
  }
}

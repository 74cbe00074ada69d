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

  public void parse(JSONObject paramJSONObject)
    throws JSONException
  {
    this.giftGroupId = Integer.parseInt(paramJSONObject.getString("giftGroupId"));
    // Both names are URL-decoded, so "+" becomes a space. Rank and topDiff are parsed from
    // strings.
    this.name = URLDecoder.decode(paramJSONObject.getString("name"));
    this.rank = Integer.parseInt(paramJSONObject.getString("rank"));
    this.topDiff = Integer.parseInt(paramJSONObject.getString("topDiff"));
    this.topShowerName = URLDecoder.decode(paramJSONObject.getString("topShowerName"));
  }
}

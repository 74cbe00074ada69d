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

  public void parse(JSONObject paramJSONObject)
    throws JSONException
  {
    this.giftGroupId = Integer.parseInt(paramJSONObject.getString("giftGroupId"));
    // Names are URL-decoded with the default charset. A malformed escape such as "%zz" throws
    // IllegalArgumentException.
    this.name = URLDecoder.decode(paramJSONObject.getString("name"));
    this.rank = Integer.parseInt(paramJSONObject.getString("rank"));
    this.topDiff = Integer.parseInt(paramJSONObject.getString("topDiff"));
    this.topShowerName = URLDecoder.decode(paramJSONObject.getString("topShowerName"));
  }
}

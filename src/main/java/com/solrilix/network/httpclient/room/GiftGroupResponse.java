package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

public class GiftGroupResponse extends RankResponse
{
  private final List<GiftGroup> groups = new ArrayList<GiftGroup>();

  @Override
  public void parse(JSONObject paramJSONObject)
  {
    super.parse(paramJSONObject);
    // Cleared on each call. A JSONException on one element keeps the groups before it, while a
    // non-numeric id throws out of parse.
    this.groups.clear();
    try
    {
      JSONArray localJSONArray = paramJSONObject.getJSONArray("results");
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        GiftGroup localGiftGroup = new GiftGroup();
        localGiftGroup.parse(localJSONArray.getJSONObject(i));
        this.groups.add(localGiftGroup);
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }
}

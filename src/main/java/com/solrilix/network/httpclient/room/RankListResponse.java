package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

public class RankListResponse extends RankResponse
{
  private final List<RankItem> items = new ArrayList<RankItem>();

  @Override
  public void parse(JSONObject paramJSONObject)
  {
    super.parse(paramJSONObject);
    // Emptied on each parse. On a JSONException the items parsed before the failing element stay,
    // and later ones are dropped.
    this.items.clear();
    try
    {
      JSONArray localJSONArray = paramJSONObject.getJSONArray("results");
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        RankItem localRankItem = new RankItem();
        localRankItem.parse(localJSONArray.getJSONObject(i));
        this.items.add(localRankItem);
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }
}

package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

public class GiftRankResponse extends RankResponse
{
  private final List<GiftRankItem> items = new ArrayList<GiftRankItem>();

  @Override
  public void parse(JSONObject paramJSONObject)
  {
    super.parse(paramJSONObject);
    // Cleared on each call. A JSONException midway keeps the items before it, while a non-numeric
    // field throws out of parse.
    this.items.clear();
    try
    {
      JSONArray localJSONArray = paramJSONObject.getJSONArray("results");
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        GiftRankItem localGiftRankItem = new GiftRankItem();
        localGiftRankItem.parse(localJSONArray.getJSONObject(i));
        this.items.add(localGiftRankItem);
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }
}

/*
 * Parses a RankResponse whose "results" array holds ranking rows: after the base parse, the items
 * list is cleared and refilled with one RankItem per element.
 */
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
  public void parse(JSONObject json)
  {
    super.parse(json);
    this.items.clear();
    try
    {
      // A JSONException keeps the rows read so far; a NumberFormatException from a row is not
      // caught here.
      JSONArray array = json.getJSONArray("results");
      for (int i = 0; i < array.length(); i++)
      {
        RankItem item = new RankItem();
        item.parse(array.getJSONObject(i));
        this.items.add(item);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}

/*
 * Parses a RankResponse whose "results" array holds gift records: after the base parse, the items
 * list is cleared and refilled with one GiftRecord2 per element, and getItems returns that same
 * list.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

public class GiftItemsResponse extends RankResponse
{
  private final List<GiftRecord2> items = new ArrayList<GiftRecord2>();

  public List<GiftRecord2> getItems()
  {
    return this.items;
  }

  @Override
  public void parse(JSONObject json)
  {
    super.parse(json);
    this.items.clear();
    try
    {
      // A JSONException keeps the records read so far; a NumberFormatException from a numeric
      // field is not caught here.
      JSONArray array = json.getJSONArray("results");
      for (int i = 0; i < array.length(); i++)
      {
        GiftRecord2 record = new GiftRecord2();
        record.parse(array.getJSONObject(i));
        this.items.add(record);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}

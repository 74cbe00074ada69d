/*
 * Parses a reply holding a ranked day list. The base ListResponse parse runs first, then each
 * element of the "dayList" array becomes a DayRankItem in a list that getDays returns.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.ListResponse;

public class DayListResponse extends ListResponse
{
  private final List<DayRankItem> dayList = new ArrayList<DayRankItem>();

  /**
   * Clears the list first, so each parse replaces the earlier entries; a JSONException stops the
   * loop and keeps the items added before it.
   */
  private void parseDays(JSONObject json, String key, List<DayRankItem> days)
  {
    days.clear();
    try
    {
      JSONArray array = json.getJSONArray(key);
      for (int i = 0; i < array.length(); i++)
      {
        DayRankItem item = new DayRankItem();
        item.parse(array.getJSONObject(i));
        days.add(item);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  @Override
  public void parse(JSONObject json)
  {
    super.parse(json);
    // A NumberFormatException from an item's numeric field escapes parseDays and is silently
    // dropped here.
    try
    {
      parseDays(json, "dayList", this.dayList);
      return;
    }
    catch (Exception e)
    {
    }
  }

  public List<DayRankItem> getDays()
  {
    return this.dayList;
  }
}

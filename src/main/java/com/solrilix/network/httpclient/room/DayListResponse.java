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
   * The list is emptied first. A JSONException midway keeps the items parsed before it and drops
   * the rest.
   */
  private void parseDays(JSONObject paramJSONObject, String paramString, List<DayRankItem> paramList)
  {
    paramList.clear();
    try
    {
      JSONArray localJSONArray = paramJSONObject.getJSONArray(paramString);
      for (int i = 0; i < localJSONArray.length(); i++)
      {
        DayRankItem localDayRankItem = new DayRankItem();
        localDayRankItem.parse(localJSONArray.getJSONObject(i));
        paramList.add(localDayRankItem);
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }

  @Override
  public void parse(JSONObject paramJSONObject)
  {
    super.parse(paramJSONObject);
    // A non-numeric field throws NumberFormatException out of parseDays and is swallowed here,
    // which also leaves a partial list.
    try
    {
      parseDays(paramJSONObject, "dayList", this.dayList);
      return;
    }
    catch (Exception localException)
    {
    }
  }

  public List<DayRankItem> getDays()
  {
    return this.dayList;
  }
}

/*
 * Splits the "results" array of a RankResponse into two lists of GiftRecord2: records whose
 * isWeekly is 1 go to weeklyGifts and all others go to normalGifts. Both lists are cleared before
 * each parse and are returned directly by their getters.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

public class GiftResultsResponse extends RankResponse
{
  private final List<GiftRecord2> normalGifts = new ArrayList<GiftRecord2>();
  private final List<GiftRecord2> weeklyGifts = new ArrayList<GiftRecord2>();

  public List<GiftRecord2> getNormalGifts()
  {
    return this.normalGifts;
  }

  public List<GiftRecord2> getWeeklyGifts()
  {
    return this.weeklyGifts;
  }

  @Override
  public void parse(JSONObject json)
  {
    super.parse(json);
    // Clearing both lists first makes each parse replace, not add to, the previous split.
    this.normalGifts.clear();
    this.weeklyGifts.clear();
    try
    {
      JSONArray array = json.getJSONArray("results");
      for (int i = 0; i < array.length(); i++)
      {
        GiftRecord2 record = new GiftRecord2();
        record.parse(array.getJSONObject(i));
        // Only 1 counts as weekly; for example isWeekly 1 goes to weeklyGifts, while 0 or 2 go to
        // normalGifts.
        if (record.isWeekly == 1)
          this.weeklyGifts.add(record);
        else
          this.normalGifts.add(record);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}

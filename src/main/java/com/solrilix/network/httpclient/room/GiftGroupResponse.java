/*
 * Parses a RankResponse whose "results" array lists gift groups: after the base parse, the groups
 * list is cleared and refilled with one GiftGroup per element.
 */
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
  public void parse(JSONObject json)
  {
    super.parse(json);
    this.groups.clear();
    try
    {
      // A missing key or bad element stops the loop with the groups read so far; a
      // NumberFormatException from an id is not caught here.
      JSONArray array = json.getJSONArray("results");
      for (int i = 0; i < array.length(); i++)
      {
        GiftGroup group = new GiftGroup();
        group.parse(array.getJSONObject(i));
        this.groups.add(group);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}

/*
 * A list entry for one ranked day row: parse turns the skyId, roomId and point strings into ints,
 * and the ListEntry getters return skyId as the id and point as the value.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.data.BaseEntry;
import com.solrilix.network.data.ListEntry;

public class DayRankItem extends BaseEntry implements ListEntry
{
  public int skyId;
  public int roomId;
  public int point;
  public String luckNumber;

  @Override
  public Object getItem()
  {
    return this;
  }

  @Override
  public void parse(JSONObject json)
    throws JSONException
  {
    super.parse(json);
    // A non-numeric string throws NumberFormatException, which is not a JSONException.
    this.skyId = Integer.parseInt(json.getString("skyId"));
    this.roomId = Integer.parseInt(json.getString("roomId"));
    this.point = Integer.parseInt(json.getString("point"));
    // luckNumber is optional and stays null when the key is absent.
    this.luckNumber = json.optString("luckNumber", null);
  }

  @Override
  public String getLabel()
  {
    return this.label;
  }

  @Override
  public int getCode()
  {
    return this.code;
  }

  @Override
  public int getId()
  {
    return this.skyId;
  }

  @Override
  public int getValue()
  {
    return this.point;
  }
}

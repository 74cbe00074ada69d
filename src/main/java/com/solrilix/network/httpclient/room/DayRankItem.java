package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.data.BaseEntry;
import com.solrilix.network.data.ListEntry;

/**
 * A day ranking entry keyed by skyId, with point as its value.
 */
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
  public void parse(JSONObject paramJSONObject)
    throws JSONException
  {
    // Base fields are filled first. A missing key throws JSONException and a non-numeric value
    // throws NumberFormatException to the caller.
    super.parse(paramJSONObject);
    this.skyId = Integer.parseInt(paramJSONObject.getString("skyId"));
    this.roomId = Integer.parseInt(paramJSONObject.getString("roomId"));
    this.point = Integer.parseInt(paramJSONObject.getString("point"));
    this.luckNumber = paramJSONObject.optString("luckNumber", null);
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

/*
 * A list entry for one gift given: parse turns the giverId and cost strings into ints, and the
 * ListEntry getters return giverId as the id and cost as the value, with the inherited label and
 * code.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.data.BaseEntry;
import com.solrilix.network.data.ListEntry;

public class GiftGiveInfo extends BaseEntry implements ListEntry
{

  public int giverId;
  public int cost;

  @Override
  public Object getItem()
  {
    return this;
  }

  @Override
  public void parse(JSONObject json)
    throws JSONException
  {
    // super.parse runs first, so the inherited fields are read before the gift fields.
    super.parse(json);
    this.giverId = Integer.parseInt(json.getString("giverId"));
    this.cost = Integer.parseInt(json.getString("cost"));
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
    return this.giverId;
  }

  @Override
  public int getValue()
  {
    return this.cost;
  }
}

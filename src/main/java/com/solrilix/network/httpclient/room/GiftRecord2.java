/*
 * One gift record parsed from JSON: four int fields come from strings through parseInt, both names
 * are URL-decoded, and roomId is parsed as a long and boxed.
 */
package com.solrilix.network.httpclient.room;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftRecord2
{
  public Long roomId;
  public String name;
  public String showerName;
  public int isWeekly;
  public int amount;
  public int giftGroupId;
  public int showerLevel;

  public void parse(JSONObject json)
    throws JSONException
  {
    this.amount = Integer.parseInt(json.getString("amount"));
    this.giftGroupId = Integer.parseInt(json.getString("giftGroupId"));
    // Kept as an int; GiftResultsResponse treats only the value 1 as weekly.
    this.isWeekly = Integer.parseInt(json.getString("isWeekly"));
    this.showerLevel = Integer.parseInt(json.getString("showerLevel"));
    this.name = URLDecoder.decode(json.getString("name"));
    this.showerName = URLDecoder.decode(json.getString("showerName"));
    // roomId is parsed last, so a failure here leaves every other field already set.
    this.roomId = Long.valueOf(Long.parseLong(json.getString("roomId")));
  }
}

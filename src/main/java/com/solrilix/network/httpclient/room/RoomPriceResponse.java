/*
 * Parses a price reply on top of RankResponse: result, pCount, hostLevel, unLockPrice and vipPrice
 * are read in that order as ints from strings, and isSuccess reports whether result is 0.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.RankResponse;

public class RoomPriceResponse extends RankResponse
{
  public int pCount = 0;
  public int hostLevel = 0;
  public int unLockPrice = 0;
  /**
   * Starts at 1, so isSuccess is false until a parse stores a result of 0.
   */
  private int result = 1;
  private int position = 0;
  public int vipPrice = 0;

  /**
   * Always true, whatever was parsed; isEnabled below behaves the same way.
   */
  public boolean isAvailable()
  {
    return true;
  }

  public boolean isEnabled()
  {
    return true;
  }

  public boolean isSuccess()
  {
    return this.result == 0;
  }

  @Override
  public void parse(JSONObject paramJSONObject)
  {
    super.parse(paramJSONObject);
    try
    {
      // A missing key stops at that point, leaving the later fields at their earlier values (0 on
      // a fresh object, with result still 1).
      this.result = Integer.parseInt(paramJSONObject.getString("result"));
      this.pCount = Integer.parseInt(paramJSONObject.getString("pCount"));
      this.hostLevel = Integer.parseInt(paramJSONObject.getString("hostLevel"));
      this.unLockPrice = Integer.parseInt(paramJSONObject.getString("unLockPrice"));
      this.vipPrice = Integer.parseInt(paramJSONObject.getString("vipPrice"));
      return;
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }

  public void setPosition(int paramInt)
  {
    this.position = paramInt;
  }
}

/*
 * Reads errorCode and errorMessage into private fields after the base JsonResponse parse; unlike
 * ErrorResponse, it does not copy them into the base code and message.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.JsonResponse;

public class SimpleErrorResponse extends JsonResponse
{
  private int errorCode;
  private String errorMessage;

  @Override
  public void parse(JSONObject json)
  {
    // A missing field sets status -1.
    super.parse(json);
    try
    {
      this.errorCode = Integer.parseInt(json.getString("errorCode"));
      this.errorMessage = json.getString("errorMessage");
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      setStatus(-1);
    }
  }
}

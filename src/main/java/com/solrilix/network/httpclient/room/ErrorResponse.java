/*
 * Reads an error reply's errorCode and errorMessage and copies them into the base response's code
 * and message; a missing field sets status -1 instead.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.JsonResponse;

public class ErrorResponse extends JsonResponse
{
  private int errorCode;
  private String errorMessage;

  @Override
  public void parse(JSONObject json)
  {
    // super.parse is not called, so only the setters below fill the base state.
    try
    {
      this.errorCode = Integer.parseInt(json.getString("errorCode"));
      // 20400 is reported as 200
      if (this.errorCode == 20400)
        this.errorCode = 200;
      this.errorMessage = json.getString("errorMessage");
      // Example: "20400" is stored as code "200", while "500" stays "500".
      setCode(Integer.toString(this.errorCode));
      setMessage(this.errorMessage);
      return;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      setStatus(-1);
    }
  }
}

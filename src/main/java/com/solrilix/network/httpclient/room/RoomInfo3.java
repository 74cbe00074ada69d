/*
 * A room entry parsed from five string fields, four turned into ints and roomName kept as given;
 * toString prints them as [roomId, roomName, level, status, skyId].
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomInfo3 extends BaseRoom
{
  public int skyId;
  public String roomName;
  public int level;
  public int roomId;
  public int status;

  @Override
  public void parse(JSONObject json)
    throws JSONException
  {
    // super.parse is not called; only these five fields are filled.
    this.level = Integer.parseInt(json.getString("level"));
    this.roomId = Integer.parseInt(json.getString("roomId"));
    this.roomName = json.getString("roomName");
    this.status = Integer.parseInt(json.getString("status"));
    this.skyId = Integer.parseInt(json.getString("skyId"));
  }

  @Override
  public String toString()
  {
    // Example: roomId 5, roomName "A", level 3, status 1 and skyId 9 print as [5, A, 3, 1, 9].
    return String.format("[%d, %s, %d, %d, %d]", new Object[] { Integer.valueOf(this.roomId), this.roomName, Integer.valueOf(this.level), Integer.valueOf(this.status), Integer.valueOf(this.skyId) });
  }
}

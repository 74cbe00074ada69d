/*
 * Holds rooms parsed from a top-level JSON array. parseResult records the result code and type,
 * and only when the code is 0 does it replace the list with one RoomInfo3 per element. getRoom,
 * getRoomAt and getCount read that list, and toString prints a count line followed by one
 * tab-indented line per room.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.HttpResult;

public class FavoriteRoomList extends BaseRoomList
{
  private final ArrayList<RoomInfo3> rooms = new ArrayList<RoomInfo3>();

  @Override
  public List<RoomInfo3> getRooms()
  {
    return this.rooms;
  }

  @Override
  public BaseRoom getRoomAt(int index)
  {
    return getRoom(index);
  }

  @Override
  public HttpResult parseResult(String content, int code, int type)
  {
    setResultCode(code);
    setResultType(type);
    // The room list is only parsed for a zero result code
    if (code == 0)
    {
      this.rooms.clear();
      try
      {
        // The content is a bare JSON array, not an object; a JSONException keeps the rooms added
        // before it, and a NumberFormatException from a room leaves parseResult.
        JSONArray array = new JSONArray(content);
        for (int i = 0; i < array.length(); i++)
        {
          JSONObject json = array.getJSONObject(i);
          RoomInfo3 room = new RoomInfo3();
          room.parse(json);
          this.rooms.add(room);
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
    }
    // Returns this object for any code; a non-zero code leaves the previous rooms untouched.
    return this;
  }

  @Override
  public int getCount()
  {
    return this.rooms.size();
  }

  /**
   * Does nothing; room parsing happens only in parseResult.
   */
  @Override
  public void parseBody(String content)
  {
  }

  @Override
  public String toString()
  {
    String str = String.format("Favoriten Room List: count = %d\n", new Object[] { Integer.valueOf(getCount()) });
    for (int i = 0; ; i++)
    {
      if (i >= getCount())
        return str;
      str = str + '\t' + ((RoomInfo3)this.rooms.get(i)).toString() + '\n';
    }
  }

  public RoomInfo3 getRoom(int index)
  {
    // An index at or past the end yields null instead of throwing.
    return index >= getCount() ? null : this.rooms.get(index);
  }
}

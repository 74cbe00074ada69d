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
  public BaseRoom getRoomAt(int paramInt)
  {
    return getRoom(paramInt);
  }

  /**
   * Code and type are always recorded. A nonzero code keeps the previous rooms, because the list
   * is cleared only for code 0.
   */
  @Override
  public HttpResult parseResult(String paramString, int paramInt1, int paramInt2)
  {
    setResultCode(paramInt1);
    setResultType(paramInt2);
    // The room list is only parsed for a zero result code
    if (paramInt1 == 0)
    {
      this.rooms.clear();
      try
      {
        // The body is a bare JSON array. A bad element keeps the rooms parsed before it.
        JSONArray localJSONArray = new JSONArray(paramString);
        for (int i = 0; i < localJSONArray.length(); i++)
        {
          JSONObject localJSONObject = localJSONArray.getJSONObject(i);
          RoomInfo3 localRoomInfo3 = new RoomInfo3();
          localRoomInfo3.parse(localJSONObject);
          this.rooms.add(localRoomInfo3);
        }
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
    }
    return this;
  }

  @Override
  public int getCount()
  {
    return this.rooms.size();
  }

  /**
   * Rooms are filled by parseResult, so this does nothing.
   */
  @Override
  public void parseBody(String paramString)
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

  /**
   * Returns null for an index at or past the end. A negative index throws
   * IndexOutOfBoundsException.
   */
  public RoomInfo3 getRoom(int paramInt)
  {
    return paramInt >= getCount() ? null : this.rooms.get(paramInt);
  }
}

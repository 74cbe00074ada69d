package com.solrilix.network.httpclient.room;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.data.ColumnData;

public class RoomGiftList extends BaseRoomList
{
  @Override
  protected BaseRoom parseRoom(JSONObject paramJSONObject)
    throws JSONException
  {
    BaseRoom localBaseRoom = super.parseRoom(paramJSONObject);
    // Extra fields are optional; parsing failures are ignored
    try
    {
      localBaseRoom.parseExtra(paramJSONObject);
    }
    catch (Exception localException)
    {
    }
    return localBaseRoom;
  }

  /**
   * Scans in order and returns the first column with this id. Null entries are skipped, and null
   * is returned when columns is null or nothing matches.
   */
  public ColumnData findGiftById(int paramInt)
  {
    if (this.columns != null)
      for (int i = 0; i < this.columns.size(); i++)
      {
        ColumnData localColumnData = (ColumnData)this.columns.get(i);
        if ((localColumnData != null) && (localColumnData.getColumnId() == paramInt))
          return localColumnData;
      }
    return null;
  }

  /**
   * Returns the columns list itself, not a copy.
   */
  public ArrayList<ColumnData> getGifts()
  {
    return this.columns;
  }

  @Override
  void applyType(BaseRoom paramBaseRoom)
  {
    paramBaseRoom.listType = 1;
  }
}

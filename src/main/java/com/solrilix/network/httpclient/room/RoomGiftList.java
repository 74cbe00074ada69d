/*
 * A room list that sets listType 1 on each room, parses each room's extra fields on top of the
 * base parse, and looks up gift columns by id in the inherited columns list.
 */
package com.solrilix.network.httpclient.room;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.data.ColumnData;

public class RoomGiftList extends BaseRoomList
{
  @Override
  protected BaseRoom parseRoom(JSONObject json)
    throws JSONException
  {
    BaseRoom room = super.parseRoom(json);
    // Extra fields are optional; parsing failures are ignored
    try
    {
      room.parseExtra(json);
    }
    catch (Exception e)
    {
    }
    return room;
  }

  public ColumnData findGiftById(int id)
  {
    // A linear scan that returns the first column with a matching id; null columns are skipped,
    // and null comes back when the list is null or nothing matches.
    if (this.columns != null)
      for (int i = 0; i < this.columns.size(); i++)
      {
        ColumnData column = (ColumnData)this.columns.get(i);
        if ((column != null) && (column.getColumnId() == id))
          return column;
      }
    return null;
  }

  public ArrayList<ColumnData> getGifts()
  {
    // Returns the inherited list itself, which may be null.
    return this.columns;
  }

  @Override
  void applyType(BaseRoom room)
  {
    // Marks rooms from this list with type 1; YishiRoomList uses 2.
    room.listType = 1;
  }
}

/*
 * A room list that sets listType 2 on each room and prefixes its string form with "Yishi-".
 */
package com.solrilix.network.httpclient.room;

public class YishiRoomList extends BaseRoomList
{
  @Override
  void applyType(BaseRoom room)
  {
    room.listType = 2;
  }

  @Override
  public String toString()
  {
    return "Yishi-" + super.toString();
  }
}

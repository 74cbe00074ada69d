package com.solrilix.network.httpclient.room;

public class YishiRoomList extends BaseRoomList
{
  @Override
  void applyType(BaseRoom paramBaseRoom)
  {
    // Marks rooms from this list as type 2, where RoomGiftList uses 1.
    paramBaseRoom.listType = 2;
  }

  @Override
  public String toString()
  {
    return "Yishi-" + super.toString();
  }
}

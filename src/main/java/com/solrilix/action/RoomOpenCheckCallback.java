/*
 * Retries openRoomDirect with the stored room once a room check reports success. Failures are
 * dropped, so the open stays abandoned.
 */
package com.solrilix.action;

import com.solrilix.manager.RoomData;

class RoomOpenCheckCallback implements RoomCheckCallback
{
  final RoomOpenAction owner;
  private final RoomData data;
  
  RoomOpenCheckCallback(RoomOpenAction action, RoomData roomData)
  {
    owner = action;
    data = roomData;
  }
  
  @Override
  public void onCheckResult(boolean success, int errorType, int errorId)
  {
    if (success) {
      owner.openRoomDirect(data);
    }
  }
}

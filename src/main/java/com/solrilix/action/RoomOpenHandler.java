/*
 * Receives room manager and permission messages and turns them into RoomOpenAction steps. Code 23
 * enters the room with history recorded. Codes 2 and 6 end the open with an error message for
 * selected error ids, and codes 89 and 407 carry a permission answer for the pending room.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.log.Logger;
import com.solrilix.manager.RoomData;
import com.solrilix.messager.UiHandler;
import com.solrilix.roomclient.RoomInfoBase;

public class RoomOpenHandler
  extends UiHandler
{
  final RoomOpenAction owner;
  
  public RoomOpenHandler(RoomOpenAction roomOpenAction, MpchatActivity activity)
  {
    super(activity);
    owner = roomOpenAction;
  }
  
  @Override
  public void dispatchMessage(MpchatActivity activity, Message msg)
  {
    switch (msg.what)
    {
   
    case 23: 
    
      owner.enterRoom(true, RoomData.RoomType.ROOM_TYPE_NORMAL);
      return;
   
    case 2:
    	
      String msgString = (String)msg.obj;
      int errId2 = msg.arg1;
      // Error ids -2, -3, -6 and -7 end the open. Id -5 and any other id are ignored, so the open
      // keeps waiting.
      if (-2 == errId2) {
        owner.notifyOpenResult(false, msgString);
      } else if ((-5 != errId2) && (
        (-6 == errId2) || (-3 == errId2) || (-7 == errId2))) {
        owner.notifyOpenResult(false, msgString);
      }
      break;
    case 6: 
     
      int errId = msg.arg1;
      RoomInfoBase info = (RoomInfoBase)msg.obj;
      Logger.log("HandlerUi", "errId2= " + errId + ";" + info);
      if (-6 == errId)
      {
        owner.notifyOpenResult(false, info.getDescription());
      }
      break;
    case 89: 
     
      // An arg1 of 0, or a legacy timeout of 0, opens the pending room normally; any other arg1
      // opens it media-only.
      if ((msg.arg1 == 0) || (LegacySuperBagAction.getTimeoutSeconds() == 0)) {
        owner.openRoom(owner.pendingRoom, false, owner.pendingType);
      } else {
        owner.openRoom(owner.pendingRoom, true, owner.pendingType);
      }
      break;
    case 407:
    
      // This is the bag check answer. An arg1 of 0, or a default amount of 0, opens normally;
      // otherwise the score check runs as a fallback.
      if ((msg.arg1 == 0) || (LegacySuperBagAction.getDefaultAmount() == 0))
      {
    	
        owner.openRoom(owner.pendingRoom, false, owner.pendingType);
      }
      else
      {
        owner.onOpenFailed();
      }
    }
  }
}

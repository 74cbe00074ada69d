/*
 * Reacts to guide-pay results by switching on the message code, updating preferences, the room
 * manager and the activity's chatEnabled flag. Every handled path except a null-data 4354 or 4356
 * sets chatEnabled back to true. Unknown codes are ignored.
 */
package com.solrilix.ui;

import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.manager.MessageListener;
import com.solrilix.struct.room.RoomResponse;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.ChatMessageItem;

class RoomActionResultListener
  implements MessageListener
{
  final RoomActivity activity;

  RoomActionResultListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onMessage(View view, int message, Object data)
  {
    switch (message)
    {
    // Confirming guide pay hides the chat text panel and re-enables chat.
    case 4352:
      AppPrefs.markRoomGuidePayShown(this.activity.appContext);
      this.activity.chatTextPanel.setPanelVisibility(View.GONE);
      this.activity.roomManager.confirmGuidePay();
      this.activity.chatEnabled = true;
      break;
    // 4353 and 4355 share this path: both re-enable chat, and only 4355 shows the cancel toast
    // first.
    case 4353:
    case 4355:
      if (message == 4355)
        DialogHelper.showToastRes(this.activity.appContext, StringResourceIds.taiku_room_guide_pay_cancel);
      this.activity.chatEnabled = true;
      break;
    // Null data is skipped entirely, so chatEnabled, the guide state and the saved count all stay
    // as they were.
    case 4354:
      ChatMessageItem guideRoomInfo = (ChatMessageItem)data;
      if (guideRoomInfo != null)
      {
        this.activity.roomManager.addPrivateMessage(guideRoomInfo, true);
        this.activity.addChatItem(guideRoomInfo, false, true);
        this.activity.chatEnabled = true;
        this.activity.roomManager.finishGuide();
        this.activity.refreshChatAfterSend();
        // This runs only after the message is stored, shown and the guide is finished, so the
        // saved count of 1 records a completed guide.
        AppPrefs.saveTodayRoomGuideNumber(this.activity.appContext, 1);
      }
      break;
    // A null response is ignored; otherwise the room manager handles it before the preference
    // marks the guide as handled.
    case 4356:
      RoomResponse roomResponse = (RoomResponse)data;
      if (roomResponse != null)
      {
        this.activity.roomManager.handleGuideResponse(roomResponse, true);
        AppPrefs.markRoomGuideHandled(this.activity.appContext);
      }
      break;
    default:
      break;
    }
  }
}

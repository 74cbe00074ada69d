/*
 * Handles the option buttons in a room user info dialog for one user. Chat and user info close the
 * dialog, while mute and kick only show a please-wait toast. pcUserDialogShown is cleared before
 * each dismiss.
 */
package com.solrilix.ui;

import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.struct.room.PCRoomUserInfo;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.UserInfoDialog;

class RoomUserOptionClickListener
  implements View.OnClickListener
{
  final RoomActivity activity;
  private final PCRoomUserInfo userInfo;
  private final UserInfoDialog dialog;

  RoomUserOptionClickListener(RoomActivity activity, PCRoomUserInfo userInfo, UserInfoDialog dialog)
  {
    this.activity = activity;
    this.userInfo = userInfo;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    int id = view.getId();
    // Selecting chat passes this user to the activity, then clears the shown flag and closes the
    // dialog.
    if (id == ViewIds.chatOptionImg)
    {
      this.activity.onUserSelected(this.userInfo);
      this.activity.pcUserDialogShown = false;
      this.dialog.dismiss();
    }
    else if (id == ViewIds.noSayImg)
    {
      // The mute and kick buttons leave the dialog open and only show the toast once.
      DialogHelper.showToastResOnce(this.activity.appContext, StringResourceIds.taiku_please_waiting);
    }
    else if (id == ViewIds.kickImg)
    {
      DialogHelper.showToastResOnce(this.activity.appContext, StringResourceIds.taiku_please_waiting);
    }
    else if (id == ViewIds.userInfoImg)
    {
      // When the user is the room's anchor, identified by showerId, the shower info opens;
      // otherwise the user's H5 page opens with their id.
      int anchorId = this.activity.roomManager.getRoomInfo().showerId;
      int userId = this.userInfo.getUserId();
      if (anchorId == userId)
        this.activity.openShowerInfo(true);
      else
        this.activity.openUserInfoH5(userId);
      // The flag is cleared here as well as in any dismiss listener, so it is false before
      // dismiss() returns.
      this.activity.pcUserDialogShown = false;
      this.dialog.dismiss();
    }
  }
}

/*
 * Dispatches room toolbar actions by number to activity methods. Some actions show a one-time
 * guide overlay through AppPrefs before doing their work. Actions 4 and any unlisted number can
 * end in the common dialog.
 */
package com.solrilix.ui;

import android.content.Intent;
import android.graphics.Point;
import android.view.View;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.manager.UserSession;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.viewhelp.RoomActionListener;

class RoomGuideActionHandler
  implements RoomActionListener
{
  final RoomActivity activity;

  RoomGuideActionHandler(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onRoomAction(View view, int action, Object data)
  {
    switch (action)
    {
    case 1:
      // The first time, the song guide overlay is shown and marked as shown, and the song screen
      // is not opened. Later taps go on to the checks below.
      if (AppPrefs.shouldShowGuide(this.activity.getApplicationContext(), "show_song_guider"))
      {
        this.activity.showGuideOverlay(view, new Point(0, this.activity.viewPagerLayout.getTop()), this.activity.getString(StringResourceIds.new_guider_song), true);
        AppPrefs.markGuideShown(this.activity.getApplicationContext(), "show_song_guider");
        break;
      }
      // Unless UserSession.isStateTwo() is true, the keyboard and panels are hidden and nothing
      // opens.
      if (!UserSession.isStateTwo())
      {
        this.activity.hideKeyboardAndPanels();
        break;
      }
      Intent intent = new Intent(this.activity, RoomOrderSongActivity.class);
      int skyId = this.activity.roomManager.getRoomInfo().showerId;
      int roomId = this.activity.roomManager.getRoomInfo().roomId;
      // The song screen opens only when both ids are positive. The extras are passed as decimal
      // strings, for example "123", and the guide overlay is then hidden.
      if ((skyId > 0) && (roomId > 0))
      {
        intent.putExtra("skyid", Long.toString(skyId));
        intent.putExtra("roomid", Long.toString(roomId));
        this.activity.startActivityAndMark(intent);
        this.activity.showGuideOverlay(null, null, null, false);
      }
      break;
    case 2:
      this.activity.openRoomRanking();
      break;
    case 3:
      // Unlike case 1, this path does not mark the fly guide as shown, so the overlay appears on
      // every tap while shouldShowGuide returns true.
      if (AppPrefs.shouldShowGuide(this.activity.getApplicationContext(), "show_fly_guider"))
        this.activity.showGuideOverlay(view, new Point(0, this.activity.viewPagerLayout.getTop()), this.activity.getString(StringResourceIds.new_guider_fly_screen), true);
      else
        this.activity.showGuideOverlay(null, null, null, false);
      // Fly-screen state 261 is sent and the mode is switched on whether or not the overlay was
      // shown.
      this.activity.sendFlyScreenState(261);
      this.activity.setFlyScreenMode(true);
      break;
    case 4:
      // With kick-egg disabled, the common dialog is shown instead of starting the timer.
      if (!AppInfoInitUtil.isKickEggEnabled())
      {
        this.activity.showCommonDialog();
        break;
      }
      this.activity.startKickEggTimer(true, false);
      break;
    case 5:
      this.activity.exitRoom();
      break;
    case 6:
      this.activity.openMarket();
      break;
    case 10:
      this.activity.onShowMenu(view);
      break;
    case 11:
      this.activity.showVoteDialog();
      break;
    case 12:
      this.activity.openHelpWebView();
      break;
    case 13:
      this.activity.showUserInfoDialog(data);
      break;
    case 14:
      this.activity.showPropCard();
      break;
    // Unlisted action numbers fall back to the common dialog.
    default:
      this.activity.showCommonDialog();
      break;
    }
  }
}

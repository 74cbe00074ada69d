/*
 * Dispatches fance-panel actions to the activity. Every action is dropped unless
 * UserSession.isStateTwo() is true. Actions cover rank selection, the gift list, the shower info,
 * the fly-screen timer, refreshing the player list and the focus button.
 */
package com.solrilix.ui;

import android.view.View;

import java.util.List;

import com.solratra.view.DisplayItem;
import com.solrilix.manager.RankNotifier;
import com.solrilix.manager.UserSession;
import com.solrilix.utils.viewhelp.RoomFanceCallback;
import com.solrilix.utils.viewhelp.RoomFanceEvent;

class RoomOperationDispatcher
  implements RoomFanceCallback
{
  final RoomActivity activity;

  RoomOperationDispatcher(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onEvent(View view, int action, Object data)
  {
    // Outside state two, the keyboard and panels are hidden and the action is not handled.
    if (!UserSession.isStateTwo())
    {
      this.activity.hideKeyboardAndPanels();
      return;
    }
    switch (action)
    {
    case 4097:
      RoomFanceEvent event = (RoomFanceEvent)data;
      if (event != null)
      {
        // The fance tab is hidden before the result code is checked, so it closes even when the
        // codes match no case.
        this.activity.setFanceTabVisible(false);
        switch (event.resultCode)
        {
        // resultCode picks the notifier call, and displayLimit picks the rank type: 288 selects
        // type 1 and 289 selects type 0.
        case 273:
          switch (event.displayLimit)
          {
          // For 273 with 288, the record is updated with 274; for 273 with 289, it is updated with
          // 273.
          case 288:
            RankNotifier.getInstance().updateRecord(this.activity.roomManager.getRoomInfo().roomId, 274, event.requestType, event.label);
            this.activity.toggleGiftTab();
            this.activity.giftPanelHelper.setRankType(1);
            this.activity.giftPanelHelper.refreshRank(1);
            break;
          case 289:
            RankNotifier.getInstance().updateRecord(this.activity.roomManager.getRoomInfo().roomId, 273, event.requestType, event.label);
            this.activity.toggleGiftTab();
            this.activity.giftPanelHelper.setRankType(0);
            this.activity.giftPanelHelper.refreshRank(0);
            break;
          default:
            break;
          }
          break;
        // For 274, only markRank is called: 276 for displayLimit 288 and 275 for 289. The gift tab
        // and rank refresh follow as for 273.
        case 274:
          switch (event.displayLimit)
          {
          case 288:
            RankNotifier.getInstance().markRank(276);
            this.activity.toggleGiftTab();
            this.activity.giftPanelHelper.setRankType(1);
            this.activity.giftPanelHelper.refreshRank(1);
            break;
          case 289:
            RankNotifier.getInstance().markRank(275);
            this.activity.toggleGiftTab();
            this.activity.giftPanelHelper.setRankType(0);
            this.activity.giftPanelHelper.refreshRank(0);
            break;
          default:
            break;
          }
          break;
        default:
          break;
        }
      }
      break;
    // Requests the gift list for the current room id.
    case 4098:
      int roomId = this.activity.roomManager.getRoomInfo().roomId;
      this.activity.requestGiftList(roomId);
      break;
    case 4099:
      this.activity.hideFancePanelIfShown();
      this.activity.openShowerInfo(true);
      break;
    case 4100:
      this.activity.startFlyScreenTimer();
      break;
    case 4101:
      // A null or empty list leaves messageList unchanged. Otherwise messageList is replaced by
      // the items in order, each cast to DisplayItem.
      List items = (List)data;
      if ((items != null) && (items.size() > 0))
      {
        this.activity.messageList.clear();
        for (int index = 0; index < items.size(); index++)
          this.activity.messageList.add((DisplayItem)items.get(index));
        // The adapter receives the list only while needRefresh is set, and the flag is then
        // cleared. Later lists refill messageList without calling setItems again.
        if (this.activity.needRefresh)
        {
          this.activity.playerAdapter.setItems(this.activity.messageList);
          this.activity.needRefresh = false;
          this.activity.playerAdapter.refresh();
        }
      }
      break;
    case 4102:
      this.activity.toggleFocusButton();
      break;
    default:
      break;
    }
  }
}

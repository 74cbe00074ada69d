/*
 * Handles item actions in the room panel. In state two, action 1 opens the prop menu and action 2
 * sends the gift for the tab entry passed as data. Other actions are ignored.
 */
package com.solrilix.ui;

import android.view.View;

import com.solrilix.manager.UserSession;
import com.solrilix.utils.viewhelp.ItemActionCallback;
import com.solrilix.utils.viewhelp.TabEntry;

class RoomPanelItemClickListener
  implements ItemActionCallback
{
  final RoomActivity activity;

  RoomPanelItemClickListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemAction(View view, int action, Object data)
  {
    // Outside state two, the keyboard and panels are hidden and nothing else runs.
    if (!UserSession.isStateTwo())
    {
      this.activity.hideKeyboardAndPanels();
      return;
    }
    switch (action)
    {
    case 1:
      this.activity.showPropMenu();
      break;
    case 2:
      this.activity.handleGiftSend((TabEntry)data);
      break;
    default:
      break;
    }
  }
}

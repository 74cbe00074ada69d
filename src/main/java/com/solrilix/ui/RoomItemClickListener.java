/*
 * Handles an item result. When UserSession.isStateTwo() is false it only hides the keyboard and
 * panels; otherwise it sends the gift for the tab entry passed as data.
 */
package com.solrilix.ui;

import com.solrilix.manager.UserSession;
import com.solrilix.utils.viewhelp.ResultCallback;
import com.solrilix.utils.viewhelp.TabEntry;

class RoomItemClickListener
  implements ResultCallback
{
  final RoomActivity activity;

  RoomItemClickListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onResult(Object data)
  {
    if (!UserSession.isStateTwo())
      this.activity.hideKeyboardAndPanels();
    else
      this.activity.handleGiftSend((TabEntry)data);
  }
}

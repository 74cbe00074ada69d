/*
 * On every panel state change, the gift and fance panels are hidden and the chat, private check
 * and bottom panels are refreshed. States 2 and 3 then disable popGivingAction, and every other
 * state enables it.
 */
package com.solrilix.ui;

import com.solratra.view.PanelStateListener;
import com.solrilix.utils.AppPrefs;

class RoomPanelStateListener
  implements PanelStateListener
{
  final RoomActivity activity;

  RoomPanelStateListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPanelStateChanged(int state)
  {
    this.activity.hideGiftPanelIfShown();
    this.activity.hideFancePanelIfShown();
    this.activity.refreshChatAfterSend();
    this.activity.syncPrivateCheck();
    this.activity.refreshBottomPanels();
    // The enable or disable step is skipped when popGivingAction is null.
    if ((state == 2) || (state == 3))
    {
      if (this.activity.popGivingAction != null)
        this.activity.popGivingAction.setEnabled(false);
    }
    else if (this.activity.popGivingAction != null)
    {
      this.activity.popGivingAction.setEnabled(true);
    }
    // The emoticon guide is shown only on state 2 and only once: the preference defaults to true
    // and is saved as false right after the guide is shown.
    if ((state == 2) && (AppPrefs.getBooleanPref(this.activity.getApplicationContext(), "people_show_guider", true)))
    {
      this.activity.emoticonHelper.showGuide(1, this.activity.chatTabHost.getTabView(1), this.activity.keyboardLayout);
      AppPrefs.saveBooleanPref(this.activity.getApplicationContext(), "people_show_guider", false);
    }
  }
}

/*
 * Handles the exchange reply, code 191, on the activity's UI handler. It dismisses the wait and,
 * when arg1 is 0, toasts success with the item name; otherwise it toasts the command's error text
 * if there is any. In both cases it reports outcome 2 back to the action.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.messages.CommandMessage;

class ScoreExchangeHandler
  extends UiHandler
{
  final ScoreExchangeAction owner;
  
  ScoreExchangeHandler(ScoreExchangeAction action, MpchatActivity activity)
  {
    super(activity);
    owner = action;
  }
  
  @Override
  public void dispatchMessage(MpchatActivity activity, Message msg)
  {
    // The cast happens before the switch, so every message sent here must carry a CommandMessage
    // or null.
    CommandMessage cmdMsg = (CommandMessage)msg.obj;
    switch (msg.what)
    {
    case 191: 
      activity.dismissWaiting();
      if (msg.arg1 == 0)
      {
        DialogHelper.showToastOnce(activity, String.format(activity.getString(StringResourceIds.score_exchange_success), new Object[] { owner.summary.getItemName() }));
      }
      else if (cmdMsg.errorText != null)
      {
        DialogHelper.showToastOnce(activity, cmdMsg.errorText);
      }
      owner.sendResultMessage(2, null);
    }
  }
}

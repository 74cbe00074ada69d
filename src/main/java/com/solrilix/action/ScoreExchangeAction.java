/*
 * Exchanges the user's points for an item. exchangeScore blocks overlapping exchanges and compares
 * the status code from RequestManager with the item's point cost. It then shows a not-enough
 * dialog, opens the kick-egg view for item id -1, or sends command type 25 with a
 * ScoreExchangeRequest. Replies come back through onMessage to ScoreExchangeHandler. The
 * not-enough, kick-egg and reply paths each end in sendResultMessage, which posts message 41 to
 * the activity and clears the exchanging flag.
 */
package com.solrilix.action;

import android.view.View;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.RequestManager;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.httpclient.request.score.ScoreExchangeRequest;
import com.solrilix.struct.RoomSummary;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.SimpleDialogViews;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.viewhelp.SetuperBase;

public class ScoreExchangeAction
  extends BaseAction
  implements com.solrilix.utils.messages.MessageListener
{
  private MessageHandler messageHandler;
  KickEggController kickEggController;
  private UiHandler handler;
  RoomSummary summary;
  private boolean exchanging = false;
  
  public ScoreExchangeAction(MpchatActivity activity)
  {
    super(activity);
    handler = new ScoreExchangeHandler(this, activity);
  }
  
  /**
   * Posts message 41 with the outcome in arg1: 1 for not enough points and 2 in the other callers
   * shown. It also unlocks the next exchange.
   */
  void sendResultMessage(int what, Object obj)
  {
    Message msg = Message.obtain();
    msg.what = 41;
    msg.arg1 = what;
    msg.obj = obj;
    activity.sendUiMessage(msg);
    exchanging = false;
  }
  
  /**
   * Shows a style-1 dialog with the message as its title and the exchanging text as a visible
   * hint.
   */
  private void showMessageDialog(String msg)
  {
    CommonDialog commonDialog = new CommonDialog(getActivity());
    SimpleDialogViews dialogViews = commonDialog.getSimpleViews();
    TextView hintView = commonDialog.getHintView();
    hintView.setVisibility(View.VISIBLE);
    hintView.setText(StringResourceIds.score_change_ing);
    commonDialog.setStyle(CommonDialog.DLGSTYLE.STYLE1);
    dialogViews.titleView.setText(msg);
    commonDialog.show();
  }
  
  /**
   * Builds the kick-egg controller once, bound to the window's decor view, then shows its ready
   * view. It reports outcome 2 at once, so the exchange lock is released without waiting for the
   * egg.
   */
  private void showKickEgg()
  {
    if (kickEggController == null)
    {
      kickEggController = new KickEggController(activity, 1);
      ViewGroup root = (ViewGroup)activity.getWindow().getDecorView();
      SetuperBase view = new SetuperBase(root);
      kickEggController.bindView(view);
    }
    kickEggController.showReadyView(false);
    sendResultMessage(2, null);
  }
  
  /**
   * Hands messages to the UI handler, so replies are processed on the handler's thread.
   */
  @Override
  public void onMessage(Message message)
  {
    handler.sendMessage(message);
  }
  
  public void exchangeScore(RoomSummary summary)
  {
    if ((summary == null) || (exchanging)) {
      return;
    }
    exchanging = true;
    this.summary = summary;
    // Points suffice when the status code is at least the item's cost. For a cost of 100, a status
    // code of 120 proceeds, while 80 shows the dialog.
    if (RequestManager.getInstance().getStatusCode() >= summary.getPoints())
    {
      if (summary.getItemId() == -1)
      {
        showKickEgg();
      }
      else
      {
        activity.showWaiting(StringResourceIds.score_change_ing);
        // The message handler is created once and reused for later exchanges.
        if (messageHandler == null) {
          messageHandler = new MessageHandler(this);
        }
        CommandMessage cmdMessage = new CommandMessage();
        cmdMessage.type = 25;
        cmdMessage.payload = new ScoreExchangeRequest(summary.getItemId(), summary.getPoints());
        messageHandler.sendCommand(cmdMessage);
      }
    }
    else
    {
      showMessageDialog(activity.getString(StringResourceIds.score_exchange_not_enough));
      sendResultMessage(1, null);
    }
  }
  
  /**
   * Consumes key code 4 only when a kick-egg controller exists and agrees to cancel; otherwise the
   * key is left to the caller.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    return (4 == keyCode) && (kickEggController != null) && (kickEggController.tryCancel());
  }
}

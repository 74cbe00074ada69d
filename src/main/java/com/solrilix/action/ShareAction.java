/*
 * Shows the share dialog and reacts to share and pay events. showShareDialog builds a grid of
 * share targets inside a CityPickerDialog, wires its click, back-key and dismiss listeners, and
 * uses shareShowing to keep a second dialog from opening. onVipPay reports the event and forwards
 * it as message 104. For channel 3 on its first success it records a mission event and may show
 * the score dialog. shareTo sends the share text through the system chooser, and the missions are
 * refreshed on resume.
 */
package com.solrilix.action;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.GridView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.adapter.ShareGridAdapter;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.MissionManager;
import com.solrilix.manager.MissionState;
import com.solrilix.ui.ScoreActivity;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.DialogContent;
import com.solrilix.utils.StatReporter;

public class ShareAction
  extends BaseAction
{
  CityPickerDialog shareDialog;
  /**
   * Keeps the share dialog from being shown twice. It is set after showing and cleared by
   * resetShowing and onVipPay.
   */
  boolean shareShowing = false;
  private ScoreDialogController scoreDialog;
  private ActionCallback2 callback = new ShareListener(this);
  private Object extra = null;
  
  public ShareAction(MpchatActivity activity)
  {
    super(activity);
    init();
  }
  
  /**
   * Only the flag is cleared; the result code is not read.
   */
  final void resetShowing(int resultCode)
  {
    shareShowing = false;
  }
  
  private void init() {}

  /**
   * Shares the app's share text through the apps that take it (target 1 and 0 from the share
   * menu).
   */
  final void shareTo(int target)
  {
    // The target is not read, so every target gets the same plain-text chooser.
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(StringResourceIds.qq_share_title));
    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(StringResourceIds.qq_share_summary));
    activity.startActivity(Intent.createChooser(intent, activity.getString(StringResourceIds.share)));
  }

  /**
   * The score dialog reported a done share: the missions are read again.
   */
  final void refreshState()
  {
    MissionManager.getInstance(activity).refresh();
  }
  
  /**
   * Shows the score dialog only when score is enabled and mission 2004 reports missions 2 with
   * progress above 0; for example, progress 30 is formatted into the hint. The dialog controller
   * is created once with a handler back to this action. Nothing is shown while the activity is
   * finishing.
   */
  private void showScoreShare()
  {
    if (AppInfoInitUtil.isScoreEnabled())
    {
      MissionState state = MissionManager.getInstance(activity).getState(2004, false);
      if ((state != null) && (state.missions == 2) && (state.progress > 0))
      {
        if (scoreDialog == null)
        {
          scoreDialog = new ScoreDialogController(activity);
          scoreDialog.setHandler(new ActionMessageHandler(this, activity));
        }
        if ((activity != null) && (!activity.isFinishing()))
        {
          String hint = String.format(activity.getString(StringResourceIds.score_share), new Object[] { Integer.valueOf(state.progress) });
          scoreDialog.showScoreDialog(hint);
        }
      }
    }
  }
  
  /**
   * Starts the score screen for result with request code 1.
   */
  final void openScoreActivity()
  {
    Intent i = new Intent(activity, ScoreActivity.class);
    i.addFlags(131072);
    activity.launchForResult(i, 1);
  }
  
  /**
   * Reports the payVip stat, posts message 104 with channel in arg1 and money in arg2, and clears
   * shareShowing. For channel 3, the stored first-share flag makes the mission event and score
   * prompt run only while that flag is unset. It is saved as true before they run.
   */
  public void onVipPay(int channel, int money)
  {
    Message msg = Message.obtain();
    StatReporter.reportEvent(activity, "payVip", String.valueOf(channel));
    msg.what = 104;
    msg.arg1 = channel;
    msg.arg2 = money;
    shareShowing = false;
    activity.sendUiMessage(msg);
    if ((channel == 3) && (!AppPrefs.isFirstShareSucc(activity)))
    {
      AppPrefs.saveFirstShareSucc(activity, true);
      MissionManager.getInstance(activity).onEvent(2, 2004, 7);
      showScoreShare();
    }
  }
  
  public boolean onActivityResult(int requestCode, int resultCode, Intent data)
  {
    return false;
  }
  
  public void showShareDialog()
  {
    if (!shareShowing)
    {
      if (shareDialog == null) {
        shareDialog = new CityPickerDialog(activity);
      }
      // A fresh content view is inflated on every show, while the dialog helper object is reused.
      DialogContent content = new DialogContent();
      content.contentView = LayoutInflater.from(activity).inflate(LayoutIds.dlg_share, null);
      content.dialogStyle = 1;
      content.clickListener = new ShareDialogClickListener(this);
      GridView contentView = (GridView)content.contentView.findViewById(ViewIds.grid);
      // The grid uses two columns unless the adapter is set to a single column.
      if (!ShareGridAdapter.singleColumn) {
        contentView.setNumColumns(2);
      }
      contentView.setAdapter(new ShareGridAdapter(activity));
      contentView.setOnItemClickListener(new AileMenuItemListener(this));
      shareDialog.showNoStyleDialog(content);
      // Outside touches close the dialog. The back-key and dismiss listeners are attached to the
      // dialog the helper has just shown.
      Dialog dialog = shareDialog.getNoStyleDialog();
      if (dialog != null)
      {
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new BackKeyListener(this));
        dialog.setOnDismissListener(new ShareDismissListener(this));
      }
      shareShowing = true;
    }
  }
  
  /** Back from the share apps: the missions are read again. */
  public void onResume()
  {
    refreshState();
  }

  public void onDestroy() {}
}

/*
 * Handles clicks in a common dialog. Only the button with id common_dlg_s1_btn acts: it turns the
 * activity helper's prompt setting off and then dismisses the dialog. Clicks on any other view are
 * ignored.
 */
package com.solrilix.ui;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.utils.CommonDialog;

class DialogSettingToggleListener
  implements View.OnClickListener
{
  final RoomActivity activity;
  private final CommonDialog dialog;

  DialogSettingToggleListener(RoomActivity activity, CommonDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    if (view.getId() == ViewIds.common_dlg_s1_btn)
    {
      ActivityHelper.getInstance(this.activity).setPromptEnabled(false);
      this.dialog.dismiss();
    }
  }
}

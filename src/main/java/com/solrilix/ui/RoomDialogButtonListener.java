package com.solrilix.ui;

import android.view.View;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class RoomDialogButtonListener
  implements View.OnClickListener
{
  final RoomActivity activity;
  private final CommonDialog dialog;

  RoomDialogButtonListener(RoomActivity activity, CommonDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    int id = view.getId();
    // With phone binding enabled, left binds a phone and right opens the contract; otherwise
    // left opens the contract and right only dismisses.
    if (AppInfoInitUtil.isBindPhoneEnabled())
    {
      if (id == ViewIds.common_dlg_s2_left_btn)
      {
        this.activity.openBindPhone();
        this.dialog.dismiss();
      }
      else if (id == ViewIds.common_dlg_s2_right_btn)
      {
        this.activity.openContractH5();
        this.dialog.dismiss();
      }
    }
    else if (id == ViewIds.common_dlg_s2_left_btn)
    {
      this.activity.openContractH5();
      this.dialog.dismiss();
    }
    else if (id == ViewIds.common_dlg_s2_right_btn)
    {
      this.dialog.dismiss();
    }
  }
}

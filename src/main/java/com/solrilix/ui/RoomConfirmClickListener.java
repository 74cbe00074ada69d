/*
 * Handles the two buttons of a confirm dialog built for an action type and an amount.
 */
package com.solrilix.ui;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class RoomConfirmClickListener
  implements View.OnClickListener
{
  final RoomActivity activity;
  private final int actionType;
  private final int amount;
  private final CommonDialog dialog;

  RoomConfirmClickListener(RoomActivity activity, int actionType, int amount, CommonDialog dialog)
  {
    this.activity = activity;
    this.actionType = actionType;
    this.amount = amount;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    int id = view.getId();
    if (id == ViewIds.common_dlg_s2_left_btn)
    {
      if (!this.activity.propAction.isPaying())
      {
        // Taps on the left button are ignored while a payment is in progress, and the dialog stays
        // open. Otherwise type 4114 and any type other than 4115 open the prop menu.
        if (this.actionType == 4114)
        {
          this.activity.showPropMenu();
        }
        else if (this.actionType == 4115)
        {
          int count = RoomActivity.getPackCount(this.amount);
          // Amounts over 100000 always buy 10 packs, whatever getPackCount returned; for example,
          // 150000 sends 10.
          if (this.amount > 100000)
            count = 10;
          this.activity.sendBuyRequest(count);
        }
        else
        {
          this.activity.showPropMenu();
        }
        this.dialog.dismiss();
      }
    }
    else if (id == ViewIds.common_dlg_s2_right_btn)
    {
      // The right button drops the pending gift and clears dialogShowing as well as dismissing the
      // dialog.
      this.activity.pendingGift = null;
      this.dialog.dismiss();
      this.activity.dialogShowing = false;
    }
  }
}

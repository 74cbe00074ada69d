/*
 * Handles the two buttons of the room check dialog, which works in two modes switched by the
 * owner's wallShowing flag. In the first mode the left button starts a payment and closes the
 * dialog, while the right button rewrites the dialog text for the recharge wall. In wall mode the
 * left button opens the recharge wall, and either button closes the dialog.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class RoomCheckDialogClickListener
  implements View.OnClickListener
{
  final RoomOpenCheckAction owner;
  private final CommonDialog pd;
  
  RoomCheckDialogClickListener(RoomOpenCheckAction roomOpenCheckAction, CommonDialog commonDialog)
  {
    owner = roomOpenCheckAction;
    pd = commonDialog;
  }
  
  @Override
  public void onClick(View v)
  {
    int viewId = v.getId();
    if (owner.wallShowing)
    {
      if (viewId == ViewIds.common_dlg_s2_left_btn) {
    	  owner.openRechargeWall();
      } else if (viewId == ViewIds.common_dlg_s2_right_btn) {
        
      }
      pd.dismiss();
      return;
    }
    if (viewId == ViewIds.common_dlg_s2_left_btn)
    {
      // There are three cases. When current is at most required and required is below max, the
      // current amount is paid. When required reaches max, max is paid and useMax is marked.
      // Otherwise the current amount is paid by code "013". For example, current 5, required 8 and
      // max 10 pays 5.
      if ((owner.currentAmount <= owner.requiredAmount) && (owner.requiredAmount < owner.maxAmount))
      {
        owner.payForAmount(owner.currentAmount);
      }
      else if (owner.requiredAmount >= owner.maxAmount)
      {
        owner.useMax = true;
        owner.payForAmount(owner.maxAmount);
      }
      else
      {
        owner.payByCode("013", owner.currentAmount);
      }
      pd.dismiss();
      return;
    }
    if (viewId == ViewIds.common_dlg_s2_right_btn)
    {
      // The dialog stays open here, and the same dialog now serves wall mode.
      String text = owner.getActivity().getString(StringResourceIds.taiku_recharge_integral_wall_dialog_content);
      pd.getContentViews().titleView.setText(text);
      owner.wallShowing = true;
    }
  }
}

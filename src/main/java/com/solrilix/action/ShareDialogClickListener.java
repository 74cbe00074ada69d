/*
 * Any click in the share dialog reports a pay event on channel 1 with amount 0, then closes the
 * dialog.
 */
package com.solrilix.action;

import android.view.View;

class ShareDialogClickListener
  implements View.OnClickListener
{
  final ShareAction owner;
  
  ShareDialogClickListener(ShareAction action)
  {
    owner = action;
  }
  
  @Override
  public void onClick(View v)
  {
    int channel = 1;
    owner.onVipPay(channel, 0);
    owner.shareDialog.cancelNoStyleDialog();
  }
}

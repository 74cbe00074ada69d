/*
 * Clears the owning room check action's wallShowing flag whenever the dialog this listener is
 * attached to is dismissed, whatever closed it.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class DialogDismissResetListener
  implements android.content.DialogInterface.OnDismissListener
{
  final RoomOpenCheckAction owner;
  
  DialogDismissResetListener(RoomOpenCheckAction roomOpenCheckAction)
  {
    owner = roomOpenCheckAction;
  }
  
  @Override
  public void onDismiss(DialogInterface dialog)
  {
    owner.wallShowing = false;
  }
}

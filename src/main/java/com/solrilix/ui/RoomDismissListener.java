/*
 * Clears pcUserDialogShown whenever the dialog closes, by any path, so the activity can show a
 * user dialog again.
 */
package com.solrilix.ui;

import android.content.DialogInterface;

class RoomDismissListener
  implements DialogInterface.OnDismissListener
{
  final RoomActivity activity;

  RoomDismissListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
    this.activity.pcUserDialogShown = false;
  }
}

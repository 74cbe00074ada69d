/*
 * Dismiss listener that does nothing when the dialog closes; it only holds a reference to the
 * activity.
 */
package com.solrilix.ui;

import android.content.DialogInterface;

class RoomDismissNoopListener
  implements DialogInterface.OnDismissListener
{
  final RoomActivity activity;

  RoomDismissNoopListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog)
  {
  }
}

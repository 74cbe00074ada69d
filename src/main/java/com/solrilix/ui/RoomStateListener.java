/*
 * Hides the loading view, then sends message 410 to the main handler on success or 411 on failure.
 * The code argument is not used.
 */
package com.solrilix.ui;

import com.solrilix.manager.OperationCallback;

class RoomStateListener
  implements OperationCallback
{
  final RoomActivity activity;

  RoomStateListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onResult(boolean success, int code)
  {
    this.activity.hideLoading();
    if (success)
      this.activity.mainHandler.sendEmptyMessage(410);
    else
      this.activity.mainHandler.sendEmptyMessage(411);
  }
}

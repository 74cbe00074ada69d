/*
 * Acts on the media guider's timeout. If the activity is not finishing and its handler exists, it
 * sends empty message 52 to that handler.
 */
package com.solrilix.ui;

import com.solrilix.view.WelcomeDismissListener;

class RoomDataLoadedCallback
  implements WelcomeDismissListener
{
  final RoomInfoRefreshTask task;

  RoomDataLoadedCallback(RoomInfoRefreshTask task)
  {
    this.task = task;
  }

  @Override
  public void onTimeout()
  {
    if ((!this.task.owner.activity.isFinishing()) && (this.task.owner.activity.mainHandler != null))
      this.task.owner.activity.mainHandler.sendEmptyMessage(52);
  }
}

/*
 * Runs on a Timer thread. It sends message 415 to the main handler only while lastShownPosition is
 * 2 or less, leaving the UI work to that handler.
 */
package com.solrilix.ui;

import java.util.TimerTask;

class RoomStatusTimerTask extends TimerTask
{
  final RoomActivity activity;

  RoomStatusTimerTask(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    if (this.activity.lastShownPosition <= 2)
      this.activity.mainHandler.sendEmptyMessage(415);
  }
}

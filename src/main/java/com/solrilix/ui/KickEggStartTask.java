/*
 * Starts a kick-egg cycle when run on the main handler. It starts the activity's timer, records
 * now as the start time and zeroes the elapsed time, then schedules the activity's kickEggRunnable
 * to run after kickEggIntervalMs.
 */
package com.solrilix.ui;

import com.solrilix.log.Logger;

class KickEggStartTask
  implements Runnable
{
  final RoomActivity activity;

  KickEggStartTask(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    Logger.debug("RoomActivity", "startKickEgg run");
    this.activity.startKickEggTimer(true, true);
    this.activity.kickEggStartMs = System.currentTimeMillis();
    this.activity.kickEggPassedMs = 0L;
    this.activity.mainHandler.postDelayed(this.activity.kickEggRunnable, RoomActivity.kickEggIntervalMs);
  }
}

/*
 * Clears the activity's exitPending flag when run.
 */
package com.solrilix.ui;

class RoomFlagResetTask
  implements Runnable
{
  final RoomActivity activity;

  RoomFlagResetTask(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.exitPending = false;
  }
}

/*
 * Runs on the main handler and copies the activity's current chargedPoints into the gift panel as
 * a string, read at run time rather than when the task was posted.
 */
package com.solrilix.ui;

class RoomCountUpdateTask
  implements Runnable
{
  final RoomCountObserver observer;

  RoomCountUpdateTask(RoomCountObserver observer)
  {
    this.observer = observer;
  }

  @Override
  public void run()
  {
    this.observer.activity.giftPanelHelper.setChargedPoints("" + this.observer.activity.chargedPoints);
  }
}

/*
 * Runs on the main handler and writes the activity's goldBalance, read at run time, into the gift
 * panel as a string.
 */
package com.solrilix.ui;

class RoomOnlineCountUpdateTask
  implements Runnable
{
  final RoomOnlineCountObserver observer;

  RoomOnlineCountUpdateTask(RoomOnlineCountObserver observer)
  {
    this.observer = observer;
  }

  @Override
  public void run()
  {
    this.observer.activity.giftPanelHelper.setGoldBalance("" + this.observer.activity.goldBalance);
  }
}

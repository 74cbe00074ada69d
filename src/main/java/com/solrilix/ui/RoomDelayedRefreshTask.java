/*
 * Runs 500 ms after RoomPostRunnable and asks the activity to show the gift guide anchored to its
 * gift image.
 */
package com.solrilix.ui;

class RoomDelayedRefreshTask
  implements Runnable
{
  final RoomPostRunnable postRunnable;

  RoomDelayedRefreshTask(RoomPostRunnable postRunnable)
  {
    this.postRunnable = postRunnable;
  }

  @Override
  public void run()
  {
    this.postRunnable.listener.activity.showGiftGuideIfNeeded(this.postRunnable.listener.activity.giftImage);
  }
}

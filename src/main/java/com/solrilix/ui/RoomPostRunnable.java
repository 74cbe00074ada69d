/*
 * Selects page 0 of the chat text panel, then posts a RoomDelayedRefreshTask to run after 500 ms.
 */
package com.solrilix.ui;

class RoomPostRunnable
  implements Runnable
{
  final RoomEventListener listener;

  RoomPostRunnable(RoomEventListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void run()
  {
    this.listener.activity.chatTextPanel.selectPage(0);
    this.listener.activity.mainHandler.postDelayed(new RoomDelayedRefreshTask(this), 500L);
  }
}

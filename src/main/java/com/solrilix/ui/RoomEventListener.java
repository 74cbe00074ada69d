/*
 * Reacts to guide events. Only event 2 acts: it posts a RoomPostRunnable to the main handler, and
 * all other events are ignored.
 */
package com.solrilix.ui;

import com.solrilix.manager.GuiderListener;

class RoomEventListener
  implements GuiderListener
{
  final RoomActivity activity;

  RoomEventListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onGuide(int event, Object data)
  {
    switch (event)
    {
    case 2:
      this.activity.mainHandler.post(new RoomPostRunnable(this));
      break;
    default:
      break;
    }
  }
}

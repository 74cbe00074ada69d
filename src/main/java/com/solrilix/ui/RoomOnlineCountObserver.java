/*
 * Receives a Range asynchronously, stores its start in goldBalance, and posts a
 * RoomOnlineCountUpdateTask to the main handler to show it.
 */
package com.solrilix.ui;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.data.Range;

class RoomOnlineCountObserver
  implements DataCallback
{
  final RoomActivity activity;

  RoomOnlineCountObserver(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onData(Object data, AsyncDataObserver.STATUS status)
  {
    // Null data, or data of any type other than Range, is ignored, as are statuses other than
    // FINISH.
    if ((status == AsyncDataObserver.STATUS.FINISH) && (data != null) && ((data instanceof Range)))
    {
      Range range = (Range)data;
      this.activity.goldBalance = range.start;
      if (this.activity.mainHandler != null)
        this.activity.mainHandler.post(new RoomOnlineCountUpdateTask(this));
    }
  }
}

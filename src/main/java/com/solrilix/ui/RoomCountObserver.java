/*
 * Receives charge info asynchronously. It stores chargedPoints on the activity and posts a
 * RoomCountUpdateTask to the main handler so the gift panel shows the new value.
 */
package com.solrilix.ui;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.api.charge.ChargeInfo;

class RoomCountObserver
  implements DataCallback
{
  final RoomActivity activity;

  RoomCountObserver(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onData(Object data, AsyncDataObserver.STATUS status)
  {
    if (status == AsyncDataObserver.STATUS.FINISH)
    {
      ChargeInfo info = (ChargeInfo)data;
      this.activity.chargedPoints = info.chargedPoints;
      // When mainHandler is null the field is still updated, but no display refresh happens.
      if (this.activity.mainHandler != null)
        this.activity.mainHandler.post(new RoomCountUpdateTask(this));
    }
  }
}

/*
 * Handles the answer to a pay request from RoomOpenCheckAction, always dismissing the wait first.
 * On success it notifies 1001 when the max amount was paid, or the pending code otherwise, and
 * then passes the check. On failure it reports an error.
 */
package com.solrilix.action;

import com.solrilix.manager.StringResultCallback;

class RoomOpenCheckResultListener
  implements StringResultCallback
{
  final RoomOpenCheckAction owner;
  
  RoomOpenCheckResultListener(RoomOpenCheckAction roomOpenCheckAction)
  {
    owner = roomOpenCheckAction;
  }
  
  @Override
  public void onResultWithData(boolean isSuccess, int resultCode, String jsonData)
  {
    owner.getActivity().dismissWaiting();
    if (isSuccess)
    {
      if (owner.useMax) {
        owner.notifyResult(true, 1001);
      } else {
        owner.notifyResult(false, owner.pendingCode);
      }
      owner.handleResult(RoomOpenCheckAction.ROCRESULT.OK, false);
    }
    else
    {
      owner.handleResult(RoomOpenCheckAction.ROCRESULT.ERROR, false);
    }
  }
}

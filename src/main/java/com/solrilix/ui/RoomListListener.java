/*
 * Pay callback for the room. The order list is ignored, and onPayError acts only when its success
 * argument is true.
 */
package com.solrilix.ui;

import java.util.ArrayList;

import com.solrilix.action.PayListCallback;
import com.solrilix.action.PayOrderItem;

class RoomListListener
  implements PayListCallback
{
  final RoomActivity activity;

  RoomListListener(RoomActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onOrderList(ArrayList<PayOrderItem> orders)
  {
  }

  @Override
  public void onPayError(boolean success, int code, String message)
  {
    // On success, the points result and the recharge-success view are shown, in that order. A
    // false flag does nothing, whatever the code or message.
    if (success)
    {
      this.activity.showPointsResult(true);
      this.activity.showRechargeSuccess();
    }
  }
}

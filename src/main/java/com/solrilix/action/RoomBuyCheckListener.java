/*
 * Receives the outcome of a payment started by RoomOpenCheckAction and reports it back; order
 * lists are ignored. On success with code "013" the check passes directly. Any other success shows
 * a toast and notifies result 1001, while a failure shows a retry toast and reports an error.
 */
package com.solrilix.action;

import android.widget.Toast;

import com.solrilix.StringResourceIds;
import com.solrilix.utils.DialogHelper;

import java.util.ArrayList;

class RoomBuyCheckListener
  implements PayListCallback
{
  final RoomOpenCheckAction owner;
  
  RoomBuyCheckListener(RoomOpenCheckAction roomOpenCheckAction)
  {
    owner = roomOpenCheckAction;
  }
  
  @Override
  public void onOrderList(ArrayList<PayOrderItem> list) {}
  
  @Override
  public void onPayError(boolean isSuccess, int errId, String errMsg)
  {
    if (isSuccess)
    {
      if (owner.code == "013")
      {
        owner.handleResult(RoomOpenCheckAction.ROCRESULT.OK, false);
      }
      else
      {
        DialogHelper.showToastResOnce(owner.getActivity(), StringResourceIds.taiku_buy_mastercard_succ);
        owner.notifyResult(true, 1001);
      }
    }
    else
    {
      Toast.makeText(owner.getActivity(), StringResourceIds.taiku_mp_kick_egg_retry, 0).show();
      owner.handleResult(RoomOpenCheckAction.ROCRESULT.ERROR, false);
    }
  }
}

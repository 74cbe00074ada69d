/*
 * Receives payment callbacks for the main fragment. The order-list callback is ignored. A
 * successful payment refreshes the shared account info, passing the fragment's fetch observer, and
 * then shows the recharge success dialog.
 */
package com.solrilix.utils.fragment;

import com.solrilix.action.PayListCallback;
import com.solrilix.action.PayOrderItem;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.RoomSessionInfo;

import java.util.ArrayList;

class ActionResultListener implements PayListCallback {
   final MainFragment mainFragment;

   ActionResultListener(MainFragment mainFragment) {
      this.mainFragment = mainFragment;
   }

   @Override
   public void onOrderList(ArrayList<PayOrderItem> list) {
   }

   @Override
   public void onPayError(boolean success, int rechargeAmount, String message) {
      // A failed payment does nothing here, and rechargeAmount and message are not read.
      if(success) {
         RoomSessionInfo sessionInfo = UserSession.getInstance().getOrCreateAccountInfo();
         sessionInfo.refreshInfo(this.mainFragment.fetchObserver, true);
         this.mainFragment.showRechargeSuccessDialog();
      }

   }
}

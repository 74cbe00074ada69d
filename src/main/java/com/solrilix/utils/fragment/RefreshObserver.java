/*
 * Shows the main fragment's menu once a load finishes; the payload is not read and other statuses
 * are ignored.
 */
package com.solrilix.utils.fragment;

import com.solrilix.data.AsyncDataObserver.STATUS;
import com.solrilix.data.DataCallback;

class RefreshObserver implements DataCallback {
   final MainFragment mainFragment;

   RefreshObserver(MainFragment mainFragment1) {
      this.mainFragment = mainFragment1;
   }

   @Override
   public void onData(Object data, STATUS status) {
      if(status == STATUS.FINISH) {
         this.mainFragment.showMenu();
      }

   }
}

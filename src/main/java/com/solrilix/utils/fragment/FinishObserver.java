/*
 * Refreshes the main fragment's header view once a load finishes with a Range payload; any other
 * status or payload, null included, is ignored.
 */
package com.solrilix.utils.fragment;

import com.solrilix.data.AsyncDataObserver.STATUS;
import com.solrilix.data.DataCallback;
import com.solrilix.data.Range;

class FinishObserver implements DataCallback {
   final MainFragment mainFragment;

   FinishObserver(MainFragment mainFragment) {
      this.mainFragment = mainFragment;
   }

   @Override
   public void onData(Object data, STATUS status) {
      if(status == STATUS.FINISH && data != null && data instanceof Range) {
         this.mainFragment.refreshHeaderView();
      }

   }
}

/*
 * On a finished load, casts the payload to StatusResponse and posts a ResponseTextTask to the
 * fragment's UI handler. Without a handler the result is dropped.
 */
package com.solrilix.utils.fragment;

import com.solrilix.data.AsyncDataObserver.STATUS;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.api.entity.StatusResponse;

class ResponseObserver implements DataCallback {
   final MainFragment mainFragment;

   ResponseObserver(MainFragment mainFragment) {
      this.mainFragment = mainFragment;
   }

   @Override
   public void onData(Object data, STATUS status) {
      if(status == STATUS.FINISH && this.mainFragment.uiHandler != null) {
         StatusResponse response = (StatusResponse)data;
         this.mainFragment.uiHandler.post(new ResponseTextTask(this, response));
      }

   }
}

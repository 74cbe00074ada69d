/*
 * On a finished load, casts the payload to UserLevelResponse and posts a LevelUpdateTask to the
 * fragment's UI handler, so the update runs on that handler's thread. Without a handler the result
 * is dropped.
 */
package com.solrilix.utils.fragment;

import com.solrilix.data.AsyncDataObserver.STATUS;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.login.UserLevelResponse;

class LoginObserver implements DataCallback {
   final MainFragment mainFragment;

   LoginObserver(MainFragment mainFragment) {
      this.mainFragment = mainFragment;
   }

   @Override
   public void onData(Object data, STATUS status) {
      if(status == STATUS.FINISH) {
         UserLevelResponse response = (UserLevelResponse)data;
         if(this.mainFragment.uiHandler != null) {
            this.mainFragment.uiHandler.post(new LevelUpdateTask(this, response));
         }
      }

   }
}

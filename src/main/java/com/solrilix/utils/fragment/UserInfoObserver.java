/*
 * On a finished load, casts the payload to LoginResponse2 and posts a UserInfoTask to the
 * fragment's UI handler. Without a handler the result is dropped.
 */
package com.solrilix.utils.fragment;

import com.solrilix.data.AsyncDataObserver.STATUS;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.login.LoginResponse2;

class UserInfoObserver implements DataCallback {
   final MainFragment mainFragment;

   UserInfoObserver(MainFragment mainFragment) {
      this.mainFragment = mainFragment;
   }

   @Override
   public void onData(Object data, STATUS status) {
      if(status == STATUS.FINISH && this.mainFragment.uiHandler != null) {
         LoginResponse2 response = (LoginResponse2)data;
         this.mainFragment.uiHandler.post(new UserInfoTask(this, response));
      }

   }
}

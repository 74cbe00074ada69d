/*
 * Runs on the UI handler and passes the response's VIP visibility and icon resource to the main
 * fragment's updateCounter.
 */
package com.solrilix.utils.fragment;

import com.solrilix.network.httpclient.login.LoginResponse2;

class UserInfoTask implements Runnable {
   private final LoginResponse2 info;
   final UserInfoObserver parent;

   UserInfoTask(UserInfoObserver parent, LoginResponse2 info) {
      this.parent = parent;
      this.info = info;
   }

   @Override
   public void run() {
      this.parent.mainFragment.updateCounter(this.info.getVipInfo().visibility, this.info.getVipInfo().iconRes);
   }
}

/*
 * Posted to the UI handler by LoginObserver. It reads the level from a level response and applies
 * it both to the header view and to the shared account info.
 */
package com.solrilix.utils.fragment;

import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.login.UserLevelResponse;
import com.solrilix.struct.RoomSessionInfo;

class LevelUpdateTask implements Runnable {
   private final UserLevelResponse info;
   final LoginObserver parent;

   LevelUpdateTask(LoginObserver parent, UserLevelResponse info) {
      this.parent = parent;
      this.info = info;
   }

   @Override
   public void run() {
      int level = this.info.getLevelInfo().level;
      this.parent.mainFragment.headerViewHelper.setLevel(level);
      RoomSessionInfo sessionInfo = UserSession.getInstance().getOrCreateAccountInfo();
      sessionInfo.setLevel(level);
   }
}

/*
 * Runnable that sets the guard view's state to maxTimes. On the ROOM page it also schedules a
 * GuardHideTask after (maxTimes - defaultDelay) seconds.
 */
package com.solrilix.view;

import android.os.Handler;

class GuardShowTask implements Runnable {
    final NewGuardSurfaceView owner;

    GuardShowTask(NewGuardSurfaceView view) {
      this.owner = view;
    }

    @Override
    public void run() {
      owner.state = NewGuardSurfaceView.maxTimes;
      if (this.owner.showPage == NewGuardSurfaceView.SHOW_PAGE.ROOM) {
        // new Handler() binds to the calling thread's Looper, so this has to run on a looper
        // thread.
        owner.pendingHandler = new Handler();
        owner.pendingHandler.postDelayed(new GuardHideTask(this), (NewGuardSurfaceView.maxTimes - NewGuardSurfaceView.defaultDelay) * 1000);
      }
    }
}

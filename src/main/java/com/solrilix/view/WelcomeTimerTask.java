/*
 * TimerTask that runs on the Timer's thread and calls the welcome view's dismissListener.onTimeout
 * when a listener is set.
 */
package com.solrilix.view;

import java.util.TimerTask;

class WelcomeTimerTask extends TimerTask {

    final WelcomeView owner;

    WelcomeTimerTask(WelcomeView welcomeView) {
      owner = welcomeView;
    }

    @Override
    public void run() {
      if (owner.dismissListener != null)
        owner.dismissListener.onTimeout();
    }
}

/*
 * Runnable that calls the owning TimerListView's scrollToNextItem, just as TimerListRunnableFirst
 * does.
 */
package com.solrilix.view;

class TimerListRunnableSecond implements Runnable {
    final TimerListView owner;

    TimerListRunnableSecond(TimerListView timerListView) {
      owner = timerListView;
    }

    @Override
    public void run() {
      owner.scrollToNextItem();
    }
}

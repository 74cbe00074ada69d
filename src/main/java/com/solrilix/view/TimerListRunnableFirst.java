/*
 * Runnable that advances the owning TimerListView by calling scrollToNextItem each time it runs.
 */
package com.solrilix.view;

class TimerListRunnableFirst implements Runnable {
    final TimerListView owner;

    TimerListRunnableFirst(TimerListView timerListView) {
      owner = timerListView;
    }

    @Override
    public void run() {
      owner.scrollToNextItem();
    }
}

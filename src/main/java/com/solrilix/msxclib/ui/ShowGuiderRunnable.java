/*
 * Delayed task that leaves the guide through finishGuide, posted by scheduleGuideHint.
 */
package com.solrilix.msxclib.ui;

class ShowGuiderRunnable implements Runnable {
    final StartUpMsxcActivity activity;
    ShowGuiderRunnable(StartUpMsxcActivity base) {
        activity = base;
    }
    @Override
    public void run() {
        activity.finishGuide();
    }
}

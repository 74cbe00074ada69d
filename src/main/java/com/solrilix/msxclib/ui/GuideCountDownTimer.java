/*
 * Countdown that pages the startup guide on its own, sharing countdownActive and guideTabIndex
 * with the activity. The first tick records the current tab, and each later tick moves on one tab
 * only if the shown tab still equals the record. A manual swipe therefore stops the paging until
 * the user returns to that tab, and finishing only clears the flag.
 */
package com.solrilix.msxclib.ui;

import com.solrilix.utils.CountDownHelper;

class GuideCountDownTimer extends CountDownHelper {
    final StartUpMsxcActivity activity;
    GuideCountDownTimer(StartUpMsxcActivity base, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = base;
    }
    @Override
    public void onFinish() {
        activity.countdownActive = false;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // First tick records the current tab; later ticks advance it if the user has not moved
        if (activity.countdownActive) {
            activity.countdownActive = false;
            activity.guideTabIndex = activity.getGuideTabIndex();
        } else {
            if (activity.guideTabIndex == activity.getGuideTabIndex()) {
                activity.guideTabIndex++;
                activity.advanceGuideTab();
            }
        }
    }
}

/*
 * Runnable that, when run, shows the stored DialogContent in the LotteryDialog's mDialog and then
 * marks the lottery as stopping through setStopping(true).
 */
package com.solrilix.action;

import com.solrilix.utils.DialogContent;

class DelayedRefreshTask implements Runnable {
    final LotteryDialog outer;

    private final DialogContent dialogItem;

    DelayedRefreshTask(LotteryDialog dlg, DialogContent item) {
        outer = dlg;
        dialogItem = item;
    }

    @Override
    public void run() {
        outer.mDialog.showNoStyleDialog(dialogItem);
        outer.setStopping(true);
    }
}

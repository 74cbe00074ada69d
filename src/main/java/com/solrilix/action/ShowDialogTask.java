/*
 * Posted by showResult to display the prepared dialog content and then set the wheel's locked
 * flag, which resetDialog clears.
 */
package com.solrilix.action;

import com.solrilix.utils.DialogContent;

class ShowDialogTask implements Runnable {

    final LotteryWheel outer;
    private final DialogContent content;

    ShowDialogTask(LotteryWheel lotteryWheel, DialogContent dc) {
        outer = lotteryWheel;
        content = dc;
    }

    @Override
    public void run() {
        outer.dialog.showNoStyleDialog(content);
        outer.setLocked(true);
    }
}

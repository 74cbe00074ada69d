/*
 * Closes the wheel's shared result dialog when its confirm button is clicked, and does nothing if
 * no dialog exists.
 */
package com.solrilix.action;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final LotteryWheel outer;

    RetryClickListener(LotteryWheel lotteryWheel) {
        outer = lotteryWheel;
    }

    @Override
    public void onClick(View view) {
        if (outer.dialog != null) {
            outer.dialog.cancelNoStyleDialog();
        }
    }
}

/*
 * Runnable that hides the owning LabelMsgNotify by setting its visibility to GONE whenever it
 * runs.
 */
package com.solrilix.view;

import android.view.View;

class LabelHideTask implements Runnable {
    final LabelMsgNotify owner;

    LabelHideTask(LabelMsgNotify labelMsgNotify) {
      this.owner = labelMsgNotify;
    }

    @Override
    public void run() {
      this.owner.setVisibility(View.GONE);
    }
}

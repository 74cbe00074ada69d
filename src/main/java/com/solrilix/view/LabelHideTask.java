package com.solrilix.view;

class LabelHideTask implements Runnable {
    final LabelMsgNotify owner;

    LabelHideTask(LabelMsgNotify labelMsgNotify) {
      this.owner = labelMsgNotify;
    }

    @Override
    public void run() {
      // When run, sets the label GONE, removing it from layout.
      this.owner.setVisibility(8);
    }
}

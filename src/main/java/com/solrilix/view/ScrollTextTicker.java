package com.solrilix.view;

import android.view.View;

class ScrollTextTicker implements Runnable {
    final ScrollTexView owner;

    ScrollTextTicker(ScrollTexView scrollTexView) {
      owner = scrollTexView;
    }

    @Override
    public void run() {
      // Shows and removes the head of the queue. It reschedules after showing an item, otherwise it
      // hides the view.
      if (owner.texts.size() > 0) {
        owner.setText(owner.texts.get(0));
        owner.texts.remove(0);
        owner.scheduleScroll();
      } else
        owner.setVisibility(View.GONE);
    }
}

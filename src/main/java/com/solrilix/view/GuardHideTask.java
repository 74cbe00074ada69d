/*
 * Runnable that, when run, calls onExpire on the owning guard view's viewListener if one is set.
 */
package com.solrilix.view;

class GuardHideTask implements Runnable {
    final GuardShowTask owner;

    GuardHideTask(GuardShowTask task) {
      owner = task;
    }

    @Override
    public void run() {
      if (this.owner.owner.viewListener != null)
        this.owner.owner.viewListener.onExpire();
    }
}

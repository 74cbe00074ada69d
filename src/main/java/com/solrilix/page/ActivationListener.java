package com.solrilix.page;

import com.solrilix.view.OnDoneListener;

/**
 * The VIP list's pull-to-refresh: a pull reloads the list (isRefresh true resets it first).
 */
class ActivationListener implements OnDoneListener {
    final PageController controller;

    ActivationListener(PageController controller1) {
        controller = controller1;
    }

    @Override
    public void onDone() {
        controller.loadData(true);
    }
}

package com.solrilix.page;

import com.solrilix.view.OnDoneListener;

/**
 * Turns the controller active once the completion callback fires.
 */
class ActivationListener implements OnDoneListener {
    final PageController controller;

    ActivationListener(PageController controller1) {
        controller = controller1;
    }

    @Override
    public void onDone() {
        controller.setActive(true);
    }
}

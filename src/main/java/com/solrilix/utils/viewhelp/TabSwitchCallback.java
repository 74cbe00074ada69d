package com.solrilix.utils.viewhelp;

import com.solrilix.view.OnActionListener2;

/**
 * Forwards the action to the setuper as message 3 with no payload.
 */
class TabSwitchCallback implements OnActionListener2 {
    final SetuperBase setuper;

    TabSwitchCallback(SetuperBase param) {
        this.setuper = param;
    }

    @Override
    public void onAction() {
        setuper.sendMessage(3, null);
    }
}

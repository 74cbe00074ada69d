package com.solrilix.utils.viewhelp;

import com.solratra.view.OnActionListener;

/**
 * Forwards the action to the setuper as message 3 with no payload.
 */
class TabSwitchCallback implements OnActionListener {
    final SetuperBase setuper;

    TabSwitchCallback(SetuperBase param) {
        this.setuper = param;
    }

    @Override
    public void onAction() {
        SetuperBase.sendMessage(setuper, 3, null);
    }
}

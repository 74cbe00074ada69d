/*
 * Answers a play action by sending its setuper message 3 with no payload.
 */
package com.solrilix.utils.viewhelp;

import com.solrilix.view.OnPlayListener;

class TabSwitchCallback implements OnPlayListener {
    final SetuperBase setuper;

    TabSwitchCallback(SetuperBase param) {
        this.setuper = param;
    }

    @Override
    public void onAction() {
        setuper.sendMessage(3, null);
    }
}

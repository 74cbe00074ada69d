/*
 * Routes UI messages for a ShareAction: only a message with what 105 and arg1 1 makes the owner
 * refresh its state, and every other message is ignored.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;

class ActionMessageHandler
extends UiHandler {
    final ShareAction owner;

    ActionMessageHandler(ShareAction shareAction, MpchatActivity mpchatActivity) {
        super(mpchatActivity);
        this.owner = shareAction;
    }

    @Override
    public void dispatchMessage(MpchatActivity mpchatActivity, Message message) {
        if (message.what == 105 && message.arg1 == 1) {
            owner.refreshState();
        }
    }
}

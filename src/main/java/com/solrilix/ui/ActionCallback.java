package com.solrilix.ui;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;

/**
 * Answer of a nickname change (message 101 from NickNameAction): status 2 shows the saved
 * nickname, a failure shows the text that came with it.
 */
class ActionCallback extends UiHandler {
    final UserinfoEditActivity owner;

    ActionCallback(MpchatActivity activity, UserinfoEditActivity owner) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public void dispatchMessage(MpchatActivity activity, Message msg) {
        if (msg.what != 101) {
            return;
        }
        if (msg.arg1 == 2) {
            if (msg.obj instanceof String) {
                owner.dispatchSelect(6, msg.obj);
            }
        } else if (msg.obj instanceof String) {
            DialogHelper.showToastOnce(activity, (String) msg.obj);
        }
    }
}

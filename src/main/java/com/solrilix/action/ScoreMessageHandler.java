/*
 * Processes hot-list replies for ScoreAction. It first clears isRequesting so another request may
 * start. When arg1 is 0, message 62 records mission event (2, 2002, 5) and tries the score hint,
 * and the handler switches to page 1 if showResult is set. Every reply is then relayed to the
 * owner's listener.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.MissionManager;
import com.solrilix.manager.PageFragmentManager;
import com.solrilix.messager.UiHandler;

class ScoreMessageHandler extends UiHandler {
    final ScoreAction owner;

    ScoreMessageHandler(ScoreAction outer, MpchatActivity act) {
        super(act);
        owner = outer;
    }

    @Override
    public void dispatchMessage(MpchatActivity activity, Message m) {
        owner.isRequesting = false;
        if (m.arg1 == 0) {
            if (m.what == 62) {
                MissionManager mm = MissionManager.getInstance(activity);
                mm.onEvent(2, 2002, 5);
                owner.showScoreHint();
            }
            if (owner.showResult) {
                PageFragmentManager.getInstance().selectPage(1);
            }
        }
        if (owner.listener != null) {
            // A fresh copy is sent because the original Message is still being dispatched and
            // cannot be queued again.
            Message msg = obtainMessage(m.what, m.arg1, m.arg2, m.obj);
            owner.listener.sendMessage(msg);
        }
    }
}

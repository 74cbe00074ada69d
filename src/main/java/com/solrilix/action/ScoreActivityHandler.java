/*
 * Handler given to the rating dialog: message 105 with arg1 1 opens ScoreActivity through the
 * owner, and anything else is ignored.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;

class ScoreActivityHandler extends UiHandler {
    final ScoreAction owner;

    ScoreActivityHandler(ScoreAction outer, MpchatActivity mpchatActivity) {
        super(mpchatActivity);
        owner = outer;
    }

    @Override
    public void dispatchMessage(MpchatActivity activity, Message msg) {
        if (msg.what == 105 && msg.arg1 == 1) {//去评分的点击响应
            owner.openScore();
        }
    }
}

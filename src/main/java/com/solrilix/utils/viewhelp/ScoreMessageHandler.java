/*
 * Handles UI messages for a ScoreViewHelp. For most codes an arg1 of 1 is the error case, shown
 * with the CommandMessage text; for 177 any nonzero arg1 is the error. A success reloads the score
 * data, reloads account info, or only dismisses the wait dialog, depending on the code.
 */
package com.solrilix.utils.viewhelp;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.messages.CommandMessage;

class ScoreMessageHandler extends UiHandler {

    @Override
    public void dispatchMessage(MpchatActivity mpchatactivity, Message message) {
        CommandMessage commandmessage;
        // The cast comes before the switch, so every message here must carry a CommandMessage or
        // null, and null only works on paths that never read it.
        commandmessage = (CommandMessage) message.obj;
        switch (message.what) {

        case 130:
        case 131:
        case 175:
            if (message.arg1 == 1) {
                mpchatactivity.dismissWait();
                DialogHelper.showToastOnce(mpchatactivity, commandmessage.text);
            } else if (helper.dataLoader.hasMore()) {
                mpchatactivity.dismissWait();
            }
            break;

        case 177:
            mpchatactivity.dismissWait();
            if (message.arg1 == 0) {
                // Currency 1 picks the lebi success text; any other value uses the fee text.
                if (commandmessage.currency == 1)
                    DialogHelper.showToastResOnce(mpchatactivity, StringResourceIds.score_get_lebi_success);
                else
                    DialogHelper.showToastResOnce(mpchatactivity, StringResourceIds.score_get_fee_success);
                helper.reloadData();
            } else {
                DialogHelper.showToastOnce(mpchatactivity, commandmessage.text);
            }
            break;

        case 132:
            if (message.arg1 == 1) {
                mpchatactivity.dismissWait();
                DialogHelper.showToastOnce(mpchatactivity, commandmessage.text);
            } else {
                helper.reloadData();
            }
            break;

        case 176:
            if (message.arg1 == 1) {
                mpchatactivity.dismissWait();
                DialogHelper.showToastOnce(mpchatactivity, commandmessage.text);
            } else {
                // Success reloads account info instead of the score data and leaves the wait
                // dialog showing.
                UserSession.getInstance().getOrCreateAccountInfo().load(null, true);
            }
            break;
        }
    }

    final ScoreViewHelp helper;

    ScoreMessageHandler(ScoreViewHelp scoreviewhelp, MpchatActivity mpchatactivity) {
        super(mpchatactivity);
        helper = scoreviewhelp;
    }
}

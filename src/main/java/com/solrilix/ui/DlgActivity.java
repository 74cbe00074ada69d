package com.solrilix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.solrilix.action.NickNameAction;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.UserSession;
import com.solrilix.messager.UiHandler;

/**
 * The nickname dialog as a screen of its own: NickNameAction opens it (request code 101) when it
 * has no handler to answer to. The result is RESULT_OK with extra "nick" once the nickname was
 * saved, else RESULT_CANCELED.
 */
public class DlgActivity extends MpchatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new NickNameAction(this).requestNick(UserSession.getInstance().getOrCreateAccountInfo().nickname,
                new NickResultHandler(this));
    }

    /**
     * Message 101 from NickNameAction: status 2 is saved, any other ends the screen unsaved.
     */
    static class NickResultHandler extends UiHandler {
        NickResultHandler(MpchatActivity activity) {
            super(activity);
        }

        @Override
        public void dispatchMessage(MpchatActivity activity, Message msg) {
            if (msg.what != 101) {
                return;
            }
            if (msg.arg1 == 2) {
                Intent data = new Intent();
                if (msg.obj instanceof String) {
                    data.putExtra("nick", (String) msg.obj);
                }
                activity.setResult(RESULT_OK, data);
            } else {
                activity.setResult(RESULT_CANCELED);
            }
            activity.finish();
        }
    }
}

package com.solrilix.data;

import android.content.Context;
import android.os.Message;

import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.utils.messages.RequestDispatcher;

public class ContextDataObserver extends AsyncDataObserver implements MessageListener {

    @Override
    protected boolean isDataValid(Object param) {
        return false;
    }

    /**
     * param must be a Context. Command 300 is sent with this observer hearing the reply; once
     * data is there, only a forced request sends again.
     */
    @Override
    protected void fetchData(Object param) {
        MessageHandler listener = new MessageHandler(this);
        CommandMessage reqMsg = new CommandMessage();
        reqMsg.command = 300;
        Context context = (Context) param;

        RequestDispatcher handler = RequestDispatcher.getInstance(context);

        handler.send(reqMsg, listener);
    }

    /**
     * arg1 0 delivers the resource settings (ResSetResp) with FINISH, anything else the error with
     * INIT.
     */
    @Override
    public void handleMessage(Message msg) {
        CommandMessage cmdMsg = (CommandMessage) msg.obj;
        if (msg.arg1 == 0) {
            setDataAndNotify(cmdMsg.response, STATUS.FINISH);
            return;
        }
        setDataAndNotify(cmdMsg.error, STATUS.INIT);
    }
}

package com.solrilix.data;

import android.content.Context;

import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.RequestDispatcher;

public class ContextDataObserver extends AsyncDataObserver {

    @Override
    protected boolean isDataValid(Object param) {
        return false;
    }

    /**
     * param must be a Context. Command 300 is sent with a MessageHandler built on null, and
     * isDataValid being false makes every request send again.
     */
    @Override
    protected void fetchData(Object param) {
        MessageHandler listener = new MessageHandler(null);
        CommandMessage reqMsg = new CommandMessage();
        reqMsg.command = 300;
        Context context = (Context) param;

        RequestDispatcher handler = RequestDispatcher.getInstance(context);

        handler.send(reqMsg, listener);
    }
}
